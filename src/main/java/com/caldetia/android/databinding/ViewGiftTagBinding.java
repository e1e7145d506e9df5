/*
 * Binds the six views of the view_gift_tag layout, inflated directly into a caller-supplied parent
 * that then serves as the binding's root. bind resolves ivTag as a Material ShapeableImageView,
 * then three further images and two text views. It fails with a NullPointerException naming the
 * first id it cannot find. No cast is applied to the root, so whatever view is passed in is stored
 * as-is.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewGiftTagBinding implements ViewBinding {
  /**
   * Plain View, since inflate binds the caller's parent and bind does no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView ivTag;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView tagText;

  public ViewGiftTagBinding(@NonNull View rootView, @NonNull ShapeableImageView ivTag,
      @NonNull ImageView ivLabel, @NonNull TextView tvName, @NonNull ImageView tagIcon,
      @NonNull ImageView tagImage, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.ivLabel = ivLabel;
    this.tvName = tvName;
    this.tagIcon = tagIcon;
    this.tagImage = tagImage;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftTagBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException before inflating, whatever the
    // annotation says.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root makes the inflater attach the content to it; the returned view is not
    // used.
    inflater.inflate(R.layout.view_gift_tag, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGiftTagBinding bind(@NonNull View rootView) {
    // Holds the id under test so that a break can report it.
    int id;
    missingId: {
      id = R.id.ivTag;
      // The lookup result is cast to ShapeableImageView here, so a plain ImageView under ivTag
      // throws ClassCastException.
      ShapeableImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tagIcon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.tagText;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The root is handed over unchanged; the constructor takes it as plain View.
      return new ViewGiftTagBinding(rootView, ivTag, ivLabel, tvName, tagIcon, tagImage,
          tagText);
    }
    // Reports the missing id by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
