/*
 * Gives non-null references to the fifteen children of the item_recommend_new_user layout under a
 * LinearLayout root, including a LottieAnimationView, a ProgressBar and two FrameLayouts. inflate
 * creates the view tree and passes its root to bind, which finds each child by ID in a fixed
 * order. Only when all fifteen are found does bind call the constructor, which stores them
 * unchanged. A missing ID makes bind throw, naming the first absent view, and a root of another
 * type fails at the cast.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.caldetia.android.R;

/**
 * View binding for item_recommend_new_user.xml, with the views that its callers use.
 */
public final class ItemRecommendNewUserBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received; getRoot returns it, and llHi is a separate LinearLayout
   * found inside it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgGender;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final View layoutGender;

  @NonNull
  public final FrameLayout layoutPhotos;

  @NonNull
  public final LinearLayout llHi;

  @NonNull
  public final View selectIndicator;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegisterTime;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the view under this ID must be that
   * class, or bind fails with ClassCastException.
   */
  @NonNull
  public final LottieAnimationView voiceAnimationView;

  @NonNull
  public final ImageView voicePlayIv;

  @NonNull
  public final FrameLayout voicePlayLayout;

  @NonNull
  public final ProgressBar voiceProgressBar;

  /**
   * Stores its fifteen arguments in order; several share a type such as ImageView or TextView, so
   * a reordered call would compile but wire views to the wrong fields.
   */
  public ItemRecommendNewUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgGender, @NonNull ImageView imgSelect, @NonNull View layoutGender,
      @NonNull FrameLayout layoutPhotos, @NonNull LinearLayout llHi, @NonNull View selectIndicator,
      @NonNull TextView tvAge, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvRegisterTime, @NonNull LottieAnimationView voiceAnimationView,
      @NonNull ImageView voicePlayIv, @NonNull FrameLayout voicePlayLayout,
      @NonNull ProgressBar voiceProgressBar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgGender = imgGender;
    this.imgSelect = imgSelect;
    this.layoutGender = layoutGender;
    this.layoutPhotos = layoutPhotos;
    this.llHi = llHi;
    this.selectIndicator = selectIndicator;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvRegisterTime = tvRegisterTime;
    this.voiceAnimationView = voiceAnimationView;
    this.voicePlayIv = voicePlayIv;
    this.voicePlayLayout = voicePlayLayout;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, so attachToParent set
    // to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_recommend_new_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendNewUserBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a failure, it holds the ID of the view that was
    // not found.
    int id;
    // A null lookup breaks out of this labeled block at once, so the later IDs are not searched
    // and the constructor is not called.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgGender;
      ImageView imgGender = ViewBindings.findChildViewById(rootView, id);
      if (imgGender == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      // layoutGender and selectIndicator are held only as View, so any view class under these IDs
      // passes, and callers see only View methods.
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutPhotos;
      FrameLayout layoutPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotos == null) {
        break missingId;
      }

      id = R.id.llHi;
      LinearLayout llHi = ViewBindings.findChildViewById(rootView, id);
      if (llHi == null) {
        break missingId;
      }

      id = R.id.selectIndicator;
      View selectIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectIndicator == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegisterTime;
      TextView tvRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTime == null) {
        break missingId;
      }

      id = R.id.voiceAnimationView;
      // The receiving variable's type is checked against the found view, so a view under this ID
      // that is not a LottieAnimationView throws ClassCastException rather than the missing-view
      // error.
      LottieAnimationView voiceAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAnimationView == null) {
        break missingId;
      }

      id = R.id.voicePlayIv;
      ImageView voicePlayIv = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayIv == null) {
        break missingId;
      }

      id = R.id.voicePlayLayout;
      FrameLayout voicePlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayLayout == null) {
        break missingId;
      }

      id = R.id.voiceProgressBar;
      ProgressBar voiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressBar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views; the cast then requires the root
      // itself to be a LinearLayout.
      return new ItemRecommendNewUserBinding((LinearLayout) rootView, imgAvatar, imgGender, imgSelect,
          layoutGender, layoutPhotos, llHi, selectIndicator, tvAge, tvDesc, tvName, tvRegisterTime,
          voiceAnimationView, voicePlayIv, voicePlayLayout, voiceProgressBar);
    }
    // getResourceName gives the package:type/name form of the failing ID, so the message names the
    // missing view, for example voiceProgressBar, rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
