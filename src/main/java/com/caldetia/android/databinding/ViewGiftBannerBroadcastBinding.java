/*
 * Binds the twelve child views of the view_gift_banner_broadcast layout, whose root is a
 * ConstraintLayout. The two inflate overloads create the hierarchy and pass its root to bind. bind
 * resolves sender and receiver ShapeableImageView icons, text views for the gift name, number,
 * title and description, and several background, thumbnail and tag images. Each lookup must
 * succeed before the next one runs, and the first failure throws a NullPointerException naming the
 * missing id. The constructor copies its arguments into public final fields without checks of its
 * own.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewGiftBannerBroadcastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Material Components ShapeableImageView, as is ivSenderIcon. bind's typed assignment requires
   * that class or a subclass under this id.
   */
  @NonNull
  public final ShapeableImageView ivReceiverIcon;

  /**
   * Declared only as ImageView, so any ImageView subclass in the layout also binds.
   */
  @NonNull
  public final ImageView giftAnimView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ShapeableImageView ivSenderIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ImageView imgBannerBg;

  @NonNull
  public final ImageView imgGiftThumbnail;

  @NonNull
  public final ImageView imgGiftThumbnailBg;

  @NonNull
  public final ImageView imgRightTag;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftTitle;

  /**
   * Several neighbouring parameters share a type (ImageView or TextView), so only their position
   * ties each argument to its field. bind's call must keep exactly this order.
   */
  public ViewGiftBannerBroadcastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivReceiverIcon, @NonNull ImageView giftAnimView,
      @NonNull ImageView ivBackground, @NonNull ShapeableImageView ivSenderIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvNumber, @NonNull ImageView imgBannerBg,
      @NonNull ImageView imgGiftThumbnail, @NonNull ImageView imgGiftThumbnailBg,
      @NonNull ImageView imgRightTag, @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftTitle) {
    this.rootView = rootView;
    this.ivReceiverIcon = ivReceiverIcon;
    this.giftAnimView = giftAnimView;
    this.ivBackground = ivBackground;
    this.ivSenderIcon = ivSenderIcon;
    this.tvGiftName = tvGiftName;
    this.tvNumber = tvNumber;
    this.imgBannerBg = imgBannerBg;
    this.imgGiftThumbnail = imgGiftThumbnail;
    this.imgGiftThumbnailBg = imgGiftThumbnailBg;
    this.imgRightTag = imgRightTag;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftTitle = tvGiftTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only lends LayoutParams here; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.view_gift_banner_broadcast, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerBroadcastBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivReceiverIcon;
      // The generic lookup is cast to ShapeableImageView on assignment, so a wrong view class
      // under this id throws ClassCastException before the null check.
      ShapeableImageView ivReceiverIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiverIcon == null) {
        break missingId;
      }

      id = R.id.giftAnimView;
      ImageView giftAnimView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivSenderIcon;
      ShapeableImageView ivSenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderIcon == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.imgBannerBg;
      ImageView imgBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerBg == null) {
        break missingId;
      }

      id = R.id.imgGiftThumbnail;
      ImageView imgGiftThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftThumbnail == null) {
        break missingId;
      }

      id = R.id.imgGiftThumbnailBg;
      ImageView imgGiftThumbnailBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftThumbnailBg == null) {
        break missingId;
      }

      id = R.id.imgRightTag;
      ImageView imgRightTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRightTag == null) {
        break missingId;
      }

      id = R.id.tvGiftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvGiftTitle;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after all twelve children are found,
      // and throws ClassCastException for any other root class.
      return new ViewGiftBannerBroadcastBinding((ConstraintLayout) rootView, ivReceiverIcon,
          giftAnimView, ivBackground, ivSenderIcon, tvGiftName, tvNumber, imgBannerBg,
          imgGiftThumbnail, imgGiftThumbnailBg, imgRightTag, tvGiftDesc, tvGiftTitle);
    }
    // Lookup order decides which id is reported when several are missing; ivReceiverIcon is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
