/*
 * Binds the view_gift_banner_diamond_luck layout, whose root is a ConstraintLayout, and exposes
 * four found views, each under two field names. bind checks eight ids in order: an animation
 * PAGView, a GiftItemCountDownView, three image ids and three text ids. It stops with a
 * NullPointerException at the first one that is missing. The constructor writes each of its three
 * child arguments to two fields and the PAGView to diamondAnimationView, so paired fields always
 * refer to the same view objects.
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
import com.caldetia.android.ui.gift.view.GiftItemCountDownView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.libpag.PAGView;

public final class ViewGiftBannerDiamondLuckBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same GiftItemCountDownView as diamondCountDownView; both are set from the one
   * constructor argument.
   */
  @NonNull
  public final GiftItemCountDownView countDownView;

  /**
   * Refers to the same TextView as luckyContent, the view bind finds under lucky_content.
   */
  @NonNull
  public final TextView tvDiamondAmount;

  /**
   * Refers to the same TextView as luckyMoneyCount, found under lucky_money_count.
   */
  @NonNull
  public final TextView tvText;

  /**
   * Set from the constructor's giftEffectView parameter, which bind fills with the view found
   * under diamond_animation_view.
   */
  @NonNull
  public final PAGView diamondAnimationView;

  @NonNull
  public final GiftItemCountDownView diamondCountDownView;

  @NonNull
  public final TextView luckyContent;

  @NonNull
  public final TextView luckyMoneyCount;

  /**
   * Each of the three child arguments is written to two fields, so changing how one alias is
   * filled means changing its twin here as well.
   */
  public ViewGiftBannerDiamondLuckBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView giftEffectView, @NonNull GiftItemCountDownView countDownView,
      @NonNull TextView tvDiamondAmount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.countDownView = countDownView;
    this.tvDiamondAmount = tvDiamondAmount;
    this.tvText = tvText;
    this.diamondAnimationView = giftEffectView;
    this.diamondCountDownView = countDownView;
    this.luckyContent = tvDiamondAmount;
    this.luckyMoneyCount = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a non-null parent only provides LayoutParams for the root.
    View root = inflater.inflate(R.layout.view_gift_banner_diamond_luck, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftBannerDiamondLuckBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a break leaves the missing id here for the error message.
    int id;
    missingId: {
      id = R.id.diamond_animation_view;
      PAGView diamondAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (diamondAnimationView == null) {
        break missingId;
      }

      id = R.id.diamond_count_down_view;
      GiftItemCountDownView diamondCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (diamondCountDownView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      // Only presence is tested here: the result is compared with null and then dropped, as it is
      // for img_bg, gift_broadcast_animation_view and lucky_get_count.
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.img_bg;
      if (ViewBindings.<RoundedImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.gift_broadcast_animation_view;
      if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_content;
      TextView luckyContent = ViewBindings.findChildViewById(rootView, id);
      if (luckyContent == null) {
        break missingId;
      }

      id = R.id.lucky_get_count;
      if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.lucky_money_count;
      TextView luckyMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (luckyMoneyCount == null) {
        break missingId;
      }

      // Argument order matters: diamondAnimationView fills giftEffectView, diamondCountDownView
      // fills countDownView, and the two TextViews fill tvDiamondAmount and tvText in that order.
      return new ViewGiftBannerDiamondLuckBinding((ConstraintLayout) rootView, diamondAnimationView,
          diamondCountDownView, luckyContent, luckyMoneyCount);
    }
    // getResourceName gives the package:type/entry name of whichever of the eight ids failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
