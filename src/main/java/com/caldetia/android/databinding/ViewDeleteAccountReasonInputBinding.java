/*
 * Binds the view_delete_account_reason_input layout, with a RelativeLayout root, to typed fields
 * for two text views, a DeleteAccountReasonEditText and an EditText. Inflating goes through bind,
 * which resolves four ids in the order tvInputNum, etInput, reasonEt, textView and throws naming
 * the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.deleteAccount.view.DeleteAccountReasonEditText;

public final class ViewDeleteAccountReasonInputBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final DeleteAccountReasonEditText etInput;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final TextView textView;

  /**
   * tvInputNum comes before etInput in this signature, the reverse of the field declarations, to
   * match bind's lookup order; callers who build a binding by hand must follow it.
   */
  public ViewDeleteAccountReasonInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvInputNum, @NonNull DeleteAccountReasonEditText etInput,
      @NonNull EditText reasonEt, @NonNull TextView textView) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvInputNum = tvInputNum;
    this.reasonEt = reasonEt;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeleteAccountReasonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeleteAccountReasonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below is the only way to attach and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_delete_account_reason_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeleteAccountReasonInputBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup exits the block with id intact, so a layout without reasonEt, for example,
    // yields a message ending in id/reasonEt.
    missingId: {
      id = R.id.tvInputNum;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.etInput;
      DeleteAccountReasonEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.reasonEt;
      EditText reasonEt = ViewBindings.findChildViewById(rootView, id);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ViewDeleteAccountReasonInputBinding((RelativeLayout) rootView, tvInputNum, etInput,
          reasonEt, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
