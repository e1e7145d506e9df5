/*
 * Inflates view_lottery_benefit directly into a supplied parent and binds a
 * LotteryBenefitPanelView, a LotteryPanelView, two Lottie animation views and three ImageViews
 * found beneath it. The parent serves as the binding's root. bind requires seven ids, resolved in
 * a fixed order, and throws naming the first one missing.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.lottery.view.LotteryBenefitPanelView;
import com.caldetia.android.ui.lottery.view.LotteryPanelView;

public final class ViewLotteryBenefitBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; via inflate, the caller's parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryBenefitPanelView panelView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LotteryPanelView lPan;

  @NonNull
  public final ImageView lotteryAvatarIv;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Parameters follow bind's lookup order. animationView and lottieAnimation share a type, as do
   * the three ImageViews, so the order decides which view lands where.
   */
  public ViewLotteryBenefitBinding(@NonNull View rootView,
      @NonNull LotteryBenefitPanelView panelView, @NonNull ImageView firstImage,
      @NonNull LottieAnimationView animationView, @NonNull ImageView secondImage,
      @NonNull LotteryPanelView lPan, @NonNull ImageView lotteryAvatarIv,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.panelView = panelView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.lPan = lPan;
    this.lotteryAvatarIv = lotteryAvatarIv;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryBenefitBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent raises NullPointerException("parent") before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the layout's views to it at once.
    inflater.inflate(R.layout.view_lottery_benefit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLotteryBenefitBinding bind(@NonNull View rootView) {
    // Holds the current id, so a break leaves the name of the failing view available.
    int id;
    missingId: {
      // Order runs panelView, firstImage, animationView, secondImage, lPan, lotteryAvatarIv,
      // lottieAnimation. The earliest absent one is the id reported.
      id = R.id.panelView;
      LotteryBenefitPanelView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // animationView must be present; if it is absent, bind throws here before the later lookups.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.secondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.lPan;
      LotteryPanelView lPan = ViewBindings.findChildViewById(rootView, id);
      if (lPan == null) {
        break missingId;
      }

      id = R.id.lotteryAvatarIv;
      ImageView lotteryAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (lotteryAvatarIv == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new ViewLotteryBenefitBinding(rootView, panelView, firstImage, animationView,
          secondImage, lPan, lotteryAvatarIv, lottieAnimation);
    }
    // Produces a package:id/entry name, such as package:id/lPan, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
