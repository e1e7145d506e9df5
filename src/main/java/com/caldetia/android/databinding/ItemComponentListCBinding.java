/*
 * Inflates the list-C item layout and holds typed references to twelve child views. They include
 * icon, cover, badge and background images, a circular avatar, title, subtitle, count and label
 * texts, and further image views. The inflate overloads funnel into bind, which resolves each id
 * in constructor order and builds the binding only when all are found. Otherwise bind throws a
 * NullPointerException that names the first missing id.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.view.CircleImageView;

public final class ItemComponentListCBinding implements ViewBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView titleIconIv;

  /**
   * Seven parameters are ImageViews and four are TextViews, so arguments must follow the parameter
   * names; a swap compiles and binds the wrong view.
   */
  public ItemComponentListCBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull ImageView coverImage,
      @NonNull CircleImageView avatarImage, @NonNull TextView subtitleText,
      @NonNull ImageView badgeImage, @NonNull TextView countText, @NonNull ImageView bgIv,
      @NonNull ImageView iconIv, @NonNull ImageView imageIv, @NonNull TextView label,
      @NonNull ImageView titleIconIv) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.imageIv = imageIv;
    this.label = label;
    this.titleIconIv = titleIconIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComponentListCBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComponentListCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the optional addView below attaches it and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_component_list_c, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so if bind throws, the incomplete item already sits in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComponentListCBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block, skipping the constructor with id still
    // set to the view not found.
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

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // The view with this id must be a CircleImageView; any other type throws ClassCastException
      // from the implicit cast.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.bgIv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.imageIv;
      ImageView imageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.label;
      // label is a TextView lookup like the title and count texts; a view of another type here
      // fails the cast.
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.titleIconIv;
      // titleIconIv is the final lookup, reached only when the eleven before it exist.
      ImageView titleIconIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIconIv == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root must be a RelativeLayout for the cast to succeed.
      return new ItemComponentListCBinding((RelativeLayout) rootView, iconImage, titleText,
          coverImage, avatarImage, subtitleText, badgeImage, countText, bgIv, iconIv, imageIv, label,
          titleIconIv);
    }
    // For example, with countText absent, the first six lookups succeed and the message carries
    // the resource name of R.id.countText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
