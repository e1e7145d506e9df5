/*
 * Wraps the dialog_refund_partial layout and holds its six child views as typed, final fields.
 * inflate builds the tree and hands it to bind, which finds each id below the root and throws a
 * NullPointerException naming the first absent one. The constructor is public, so code can also
 * build a binding from views it already holds and skip those lookups.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caldetia.android.R;

public final class DialogRefundPartialBinding implements ViewBinding {
  /**
   * Public as well as returned by getRoot, so callers can reach the root as a LinearLayout without
   * a cast.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView reduceBtn;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView addBtn;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView confirmTv;

  /**
   * No checks run here; the NonNull marks are annotations only, so a caller passing views directly
   * must supply every one.
   */
  public DialogRefundPartialBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv, @NonNull ImageView reduceBtn, @NonNull TextView countTv, @NonNull ImageView addBtn, @NonNull TextView priceTv, @NonNull TextView confirmTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.reduceBtn = reduceBtn;
    this.countTv = countTv;
    this.addBtn = addBtn;
    this.priceTv = priceTv;
    this.confirmTv = confirmTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Declared as View though the field is a LinearLayout; callers who need the LinearLayout type
    // read rootView.
    return rootView;
  }

  @NonNull
  public static DialogRefundPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding the view happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_refund_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundPartialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the error path with id keeping the failing value,
    // e.g. R.id.countTv when that view is absent, as the block stops at the third lookup.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.reduceBtn;
      ImageView reduceBtn = ViewBindings.findChildViewById(rootView, id);
      if (reduceBtn == null) {
        break missingId;
      }

      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.addBtn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      return new DialogRefundPartialBinding((LinearLayout) rootView, closeIv, reduceBtn, countTv, addBtn, priceTv, confirmTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
