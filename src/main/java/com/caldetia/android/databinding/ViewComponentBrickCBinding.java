/*
 * Binds the view_component_brick_c layout: fields for its RelativeLayout root and eight children,
 * namely an avatar banner, three image views, a rounded avatar, a content layout and two text
 * views. inflate creates the tree, attaches it on request and calls bind. bind requires all eight
 * IDs in a fixed order and throws a NullPointerException naming the first one missing.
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
import com.caldetia.android.ui.home.view.AvatarBannerView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewComponentBrickCBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AvatarBannerView avatarBanner;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments arrive in bind's lookup order, and each is stored in the field of the same name.
   */
  public ViewComponentBrickCBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarBannerView avatarBanner, @NonNull ImageView iconImage,
      @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView nameText, @NonNull ImageView bgIv, @NonNull ImageView iconIv,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.avatarBanner = avatarBanner;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.bgIv = bgIv;
    this.iconIv = iconIv;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentBrickCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and has default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentBrickCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_component_brick_c, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBrickCBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.avatarBanner;
      // avatarBanner is checked first and must be an AvatarBannerView; another class under the ID
      // throws ClassCastException here.
      AvatarBannerView avatarBanner = ViewBindings.findChildViewById(rootView, id);
      if (avatarBanner == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      // avatarImage must be a RoundedImageView, while iconImage, bgIv and iconIv accept any
      // ImageView.
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // contentLayout is a RelativeLayout below the root, separate from the root itself.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must also be a RelativeLayout; the cast runs after all eight children were found.
      return new ViewComponentBrickCBinding((RelativeLayout) rootView, avatarBanner, iconImage,
          avatarImage, contentLayout, nameText, bgIv, iconIv, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
