/*
 * Binds dialog_kol_make_order_confirm: a RelativeLayout root with confirm, name, price and content
 * texts plus a divider View. inflate builds the tree, and bind checks confirm, name, price,
 * divider and content in that order. The binding is built only when all five are present.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class DialogKolMakeOrderConfirmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dialogContentTv;

  /**
   * Parameters run confirmText, nameText, priceText, dividerView, dialogContentTv, unlike the
   * field order. Four TextView parameters mean a swapped argument compiles and binds the wrong
   * text.
   */
  public DialogKolMakeOrderConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmText, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull View dividerView, @NonNull TextView dialogContentTv) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
    this.nameText = nameText;
    this.priceText = priceText;
    this.dialogContentTv = dialogContentTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKolMakeOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKolMakeOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params without being attached. Only the addView below attaches
    // it, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_kol_make_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKolMakeOrderConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A break on any of the five lookups leaves id at that lookup's ID. For example, an absent
    // dividerView reports R.id.dividerView after three successful checks.
    missingId: {
      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dialogContentTv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded.
      return new DialogKolMakeOrderConfirmBinding((RelativeLayout) rootView, confirmText, nameText,
          priceText, dividerView, dialogContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
