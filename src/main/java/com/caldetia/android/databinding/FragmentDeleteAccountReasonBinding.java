/*
 * Binds fragment_delete_account_reason, a LinearLayout root with a title, a submit text and a
 * reason RecyclerView. inflate creates the tree and delegates to bind. bind checks each child id
 * in turn and throws on the first absent one.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class FragmentDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView submitButton;

  /**
   * Only the RecyclerView itself is held; no adapter or items are set here.
   */
  @NonNull
  public final RecyclerView reasonList;

  public FragmentDeleteAccountReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleText, @NonNull TextView submitButton,
      @NonNull RecyclerView reasonList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delete_account_reason, parent, false);
    // parent must be non-null when attachToParent is true; attaching precedes bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      // Example: if submitButton is absent, the checks stop here and the message ends with
      // id/submitButton; reasonList is never examined.
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.reasonList;
      RecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
      if (reasonList == null) {
        break missingId;
      }

      // Root cast to LinearLayout; a layout with another top element throws ClassCastException
      // here.
      return new FragmentDeleteAccountReasonBinding((LinearLayout) rootView, titleText,
          submitButton, reasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
