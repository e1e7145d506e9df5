/*
 * Gives typed, final references to the views of the activity_web layout and its RelativeLayout
 * root. inflate builds the tree from R.layout.activity_web and passes the root to bind. bind looks
 * up each required descendant by id in a fixed order and constructs the binding only after all are
 * found. The first missing id stops the lookups with a NullPointerException naming that resource.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

public final class ActivityWebBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. rootLayout is a different RelativeLayout found by id
   * beneath it, since findChildViewById never returns the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView closeView;

  /**
   * Declared as plain View, so any view class under this id passes bind's cast.
   */
  @NonNull
  public final View loadingMaskView;

  /**
   * A LottieAnimationView from com.airbnb.lottie; bind only locates it and starts no animation.
   */
  @NonNull
  public final LottieAnimationView loadingLottieView;

  @NonNull
  public final TextView titleText;

  /**
   * A FrameLayout that bind only locates; whatever it is to hold must be added by the caller.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The androidx.appcompat Toolbar, not android.widget.Toolbar, so APIs expecting the framework
   * class will not accept it without conversion.
   */
  @NonNull
  public final Toolbar webToolbar;

  /**
   * Stores each argument unchecked in the same-named field. bind's call must keep this order,
   * since backImage and closeView, both ImageViews, could be swapped without a compile error.
   */
  public ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView closeView, @NonNull View loadingMaskView,
      @NonNull LottieAnimationView loadingLottieView, @NonNull TextView titleText,
      @NonNull FrameLayout webContainer, @NonNull RelativeLayout rootLayout,
      @NonNull Toolbar webToolbar) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.closeView = closeView;
    this.loadingMaskView = loadingMaskView;
    this.loadingLottieView = loadingLottieView;
    this.titleText = titleText;
    this.webContainer = webContainer;
    this.rootLayout = rootLayout;
    this.webToolbar = webToolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the inflater returns the new root; when attachToParent is true,
   * parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with backImage and closeView found but loadingMaskView absent, the block is left with
   * id holding R.id.loadingMaskView, and the exception names that entry.
   */
  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backImage;
      // Searches beneath rootView only and casts the first match to the local's type, so a view of
      // another class throws ClassCastException.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.loadingMaskView;
      View loadingMaskView = ViewBindings.findChildViewById(rootView, id);
      if (loadingMaskView == null) {
        break missingId;
      }

      id = R.id.loadingLottieView;
      LottieAnimationView loadingLottieView = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottieView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webContainer;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.webToolbar;
      Toolbar webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all eight lookups succeed, so a wrong root class
      // is reported after any missing id.
      return new ActivityWebBinding((RelativeLayout) rootView, backImage, closeView,
          loadingMaskView, loadingLottieView, titleText, webContainer, rootLayout, webToolbar);
    }
    // getResourceName gives the package:type/entry name of the id, or throws
    // Resources.NotFoundException if it is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
