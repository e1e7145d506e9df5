package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;
import com.caldetia.android.ui.noble.view.NobleBottomHintView;
import com.caldetia.android.ui.noble.view.NobleCenterBottomView;
import com.caldetia.android.ui.noble.view.NobleCenterTabView;
import com.caldetia.android.ui.view.EmptyView;

/**
 * Typed view holder for the noble center screen, with images, a Lottie animation, a paged content
 * area, tab and bottom views, and an empty view.
 */
public final class ActivityNobleCenterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final NobleBottomHintView bottomHintView;

  @NonNull
  public final NobleCenterBottomView bottomView;

  /**
   * This is a ViewPager2, not the older ViewPager used on the order grabbing hall screen. Adapters
   * and page callbacks differ between the two, so code written for one cannot be moved to the
   * other unchanged.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NobleCenterTabView tabView;

  /**
   * Five parameters are ImageView, and the order of bannerImage, backgroundImage, iconImage and
   * shadowImage is the only thing that tells them apart.
   */
  public ActivityNobleCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView backgroundImage,
      @NonNull LottieAnimationView animationView, @NonNull NobleBottomHintView bottomHintView,
      @NonNull NobleCenterBottomView bottomView, @NonNull ViewPager2 contentPager,
      @NonNull ImageView iconImage, @NonNull EmptyView emptyView, @NonNull ImageView shadowImage,
      @NonNull View dividerView, @NonNull NobleCenterTabView tabView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.backgroundImage = backgroundImage;
    this.animationView = animationView;
    this.bottomHintView = bottomHintView;
    this.bottomView = bottomView;
    this.contentPager = contentPager;
    this.iconImage = iconImage;
    this.emptyView = emptyView;
    this.shadowImage = shadowImage;
    this.dividerView = dividerView;
    this.tabView = tabView;
  }

  /**
   * Returns the RelativeLayout that holds the pager and the overlay views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noble_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobleCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomHintView;
      NobleBottomHintView bottomHintView = ViewBindings.findChildViewById(rootView, id);
      if (bottomHintView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      NobleCenterBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentPager;
      ViewPager2 contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.shadowImage;
      ImageView shadowImage = ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.tabView;
      NobleCenterTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      return new ActivityNobleCenterBinding((RelativeLayout) rootView, bannerImage, backgroundImage,
          animationView, bottomHintView, bottomView, contentPager, iconImage, emptyView,
          shadowImage, dividerView, tabView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
