/*
 * Binds the view_gift_banner_new_user layout, whose root must be a ConstraintLayout, and keeps a
 * thumbnail image and a text view. bind requires five ids, img_bg, img_gift_thumbnail,
 * gift_new_user_card_back, lucky_content and lucky_money_count, checked in that order. It fails
 * with a NullPointerException on the first one that is absent. The thumbnail is stored as both
 * icBg and imgGiftThumbnail, and the lucky_content text as both tvMessage and luckyContent.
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

public final class ViewGiftBannerNewUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view bind finds under img_gift_thumbnail, the same object as imgGiftThumbnail.
   */
  @NonNull
  public final ImageView icBg;

  /**
   * Refers to the same TextView as luckyContent, found under lucky_content.
   */
  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView imgGiftThumbnail;

  @NonNull
  public final TextView luckyContent;

  public ViewGiftBannerNewUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icBg = icBg;
    this.tvMessage = tvMessage;
    this.imgGiftThumbnail = icBg;
    this.luckyContent = tvMessage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and returns a root not yet in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_gift_banner_new_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerNewUserBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the failure path.
    int id;
    missingId: {
      id = R.id.img_bg;
      // Only checks that img_bg exists; the view is compared with null and dropped, as are
      // gift_new_user_card_back and lucky_money_count.
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_gift_thumbnail;
      ImageView imgGiftThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftThumbnail == null) {
        break missingId;
      }

      id = R.id.gift_new_user_card_back;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_content;
      TextView luckyContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyContent == null) {
        break missingId;
      }

      id = R.id.lucky_money_count;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The thumbnail becomes the icBg argument and lucky_content the tvMessage argument.
      return new ViewGiftBannerNewUserBinding((ConstraintLayout) rootView, imgGiftThumbnail,
          luckyContent);
    }
    // The message names whichever of the five ids was missing first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
