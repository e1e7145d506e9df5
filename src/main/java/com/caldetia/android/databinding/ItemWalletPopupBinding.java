/*
 * Creates the item_wallet_popup row, a LinearLayout holding a divider view and a title TextView,
 * with no separate bind method. The two-argument inflate inflates the layout, attaches it to a
 * non-null parent, looks up titleText_2 and dividerView, and builds the binding. The
 * three-argument inflate reuses it and then adds or removes the root, so the root ends up attached
 * only when attachToParent is true and parent is non-null.
 */
package com.caldetia.android.databinding;

import com.caldetia.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWalletPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order is divider, root, title, unlike the field order; the two-argument inflate
   * calls it in that order.
   */
  public ItemWalletPopupBinding(@NonNull View dividerView, @NonNull LinearLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleText = titleText;

  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout, always adds it to the given parent and binds its child views. */
  @NonNull
  public static ItemWalletPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_wallet_popup, parent, false);
    // A null parent is allowed, in which case the root is left unattached.
    if (parent != null) {
      parent.addView(root);
    }
    int id;
    missingId: {
      // The view under R.id.titleText_2 becomes the titleText field.
      id = R.id.titleText_2;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(root, id);
      if (dividerView == null) {
        break missingId;
      }

      return new ItemWalletPopupBinding(dividerView, (LinearLayout) root, titleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemWalletPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Example: with parent non-null and attachToParent false, the call above adds the root, then
    // the else branch removes it, leaving it detached.
    ItemWalletPopupBinding binding = inflate(inflater, parent);
    if (attachToParent && binding.getRoot().getParent() == null) {
      parent.addView(binding.getRoot());
    } else if (!attachToParent && parent != null) {
      parent.removeView(binding.getRoot());
    }
    return binding;
  }
}
