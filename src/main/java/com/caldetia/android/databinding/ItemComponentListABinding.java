/*
 * Binds an item layout whose views are inflated straight into a caller's container, then finds the
 * icon, title and image views inside that container. The container itself becomes the binding
 * root, so getRoot returns the parent passed to inflate.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;

public final class ItemComponentListABinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as plain View because it holds the caller's container, not a root created by this
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView imageView;

  public ItemComponentListABinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentListABinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // parent is required: it both receives the inflated views and becomes the root passed to
      // bind.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent immediately, so the views are in
    // place before bind searches parent for them.
    inflater.inflate(R.layout.item_component_list_a, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemComponentListABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ItemComponentListABinding(rootView, iconImage, titleText, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
