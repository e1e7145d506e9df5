/*
 * Inflates view_lottery_new directly into a supplied parent and binds two LotteryPanelViews, two
 * Lottie animation views and an ImageView found beneath it. The parent is the binding's root. bind
 * checks five ids in a fixed order and throws with the first missing one.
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
import com.caldetia.android.ui.lottery.view.LotteryPanelView;

public final class ViewLotteryNewBinding implements ViewBinding {
  /**
   * The view given to bind; through inflate, the parent container.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LotteryPanelView panelView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LotteryPanelView lPan;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * Parameters match bind's lookup order. panelView and lPan share a type, as do animationView and
   * lottieAnimation, so a swap would still compile.
   */
  public ViewLotteryNewBinding(@NonNull View rootView, @NonNull LotteryPanelView panelView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView iconImage,
      @NonNull LotteryPanelView lPan, @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.panelView = panelView;
    this.iconImage = iconImage;
    this.lPan = lPan;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLotteryNewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails with NullPointerException("parent") before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which bind then searches.
    inflater.inflate(R.layout.view_lottery_new, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLotteryNewBinding bind(@NonNull View rootView) {
    int id;
    // Order is panelView, animationView, iconImage, lPan, lottieAnimation. If the last two are
    // missing, only lPan is reported.
    missingId: {
      id = R.id.panelView;
      LotteryPanelView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      // animationView is required too; bind throws here if the layout lacks it.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.lPan;
      LotteryPanelView lPan = ViewBindings.findChildViewById(rootView, id);
      if (lPan == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new ViewLotteryNewBinding(rootView, panelView, animationView, iconImage, lPan,
          lottieAnimation);
    }
    // Converts the failing id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
