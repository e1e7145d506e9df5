/*
 * Gives typed access to the seven child views of the view_gift_banner_basic layout, whose root is
 * a RelativeLayout. Either inflate path ends in bind. bind resolves the gift image and name, the
 * sender's RoundedImageView, a level icon and three banner images, in that order. Any absent id
 * stops binding with a NullPointerException naming that resource, so a layout edit that drops or
 * renames one of these ids fails at the first bind rather than later on a field.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGiftBannerBasicBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the view given to bind, after a cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftName;

  /**
   * Must be a RoundedImageView or a subclass. The lookup's generic result is cast to this type on
   * assignment, so a plain ImageView under this id throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView sendProfileImg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView giftsBannerArrowIv;

  @NonNull
  public final ImageView giftsBannerBgIv;

  @NonNull
  public final ImageView giftsBannerIconIv;

  public ViewGiftBannerBasicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView giftImg, @NonNull TextView giftName,
      @NonNull RoundedImageView sendProfileImg, @NonNull ImageView ivLevel,
      @NonNull ImageView giftsBannerArrowIv, @NonNull ImageView giftsBannerBgIv,
      @NonNull ImageView giftsBannerIconIv) {
    this.rootView = rootView;
    this.giftImg = giftImg;
    this.giftName = giftName;
    this.sendProfileImg = sendProfileImg;
    this.ivLevel = ivLevel;
    this.giftsBannerArrowIv = giftsBannerArrowIv;
    this.giftsBannerBgIv = giftsBannerBgIv;
    this.giftsBannerIconIv = giftsBannerIconIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_gift_banner_basic, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerBasicBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that a break leaves it holding the id that failed.
    int id;
    missingId: {
      id = R.id.giftImg;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.sendProfileImg;
      // The inferred type argument makes the returned view cast to RoundedImageView right here, so
      // a type mismatch in the layout surfaces at this line rather than at the null check.
      RoundedImageView sendProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (sendProfileImg == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.giftsBannerArrowIv;
      ImageView giftsBannerArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (giftsBannerArrowIv == null) {
        break missingId;
      }

      id = R.id.giftsBannerBgIv;
      ImageView giftsBannerBgIv = ViewBindings.findChildViewById(rootView, id);
      if (giftsBannerBgIv == null) {
        break missingId;
      }

      id = R.id.giftsBannerIconIv;
      ImageView giftsBannerIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftsBannerIconIv == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a layout with a non-RelativeLayout root
      // reports its type problem only once every child id has been found.
      return new ViewGiftBannerBasicBinding((RelativeLayout) rootView, giftImg, giftName,
          sendProfileImg, ivLevel, giftsBannerArrowIv, giftsBannerBgIv, giftsBannerIconIv);
    }
    // Turns the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
