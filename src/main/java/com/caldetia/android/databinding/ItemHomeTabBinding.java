/*
 * Binds item_home_tab, whose views are inflated straight into a caller-supplied parent that then
 * serves as the binding's root. inflate adds the layout's contents to parent and binds parent.
 * bind looks up five ids beneath the given view and throws with the first missing id's name.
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

/**
 * {@link ViewBinding} class for item_home_tab.xml.
 */
public final class ItemHomeTabBinding implements ViewBinding {
  /**
   * Typed as View: when built through inflate, this is the caller's parent group.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View badgeView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView homeTabIv;

  @NonNull
  public final LottieAnimationView homeTabLottieView;

  public ItemHomeTabBinding(@NonNull View rootView, @NonNull View badgeView,
      @NonNull ImageView iconImage, @NonNull LottieAnimationView animationView,
      @NonNull ImageView homeTabIv, @NonNull LottieAnimationView homeTabLottieView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.homeTabIv = homeTabIv;
    this.homeTabLottieView = homeTabLottieView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent is required, and a null check throws before any inflation. The two-argument
   * LayoutInflater.inflate attaches to a non-null root, so the layout's views become children of
   * parent, and getRoot later returns parent itself.
   */
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not used; bind searches parent, where the inflated views now sit.
    inflater.inflate(R.layout.item_home_tab, parent);
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all five ids, whether or not it came from inflate.
   */
  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    // Keeps the id last tried, so the exception names the first view that could not be found.
    int id;
    missingId: {
      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.homeTabIv;
      ImageView homeTabIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTabIv == null) {
        break missingId;
      }

      id = R.id.homeTabLottieView;
      LottieAnimationView homeTabLottieView = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLottieView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new ItemHomeTabBinding(rootView, badgeView, iconImage, animationView, homeTabIv,
          homeTabLottieView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
