/*
 * Binds the activity_noble_center layout, with a RelativeLayout root and twelve required children.
 * These include five image views, a Lottie animation view, a ViewPager2, an empty-state view and
 * three custom views with different classes. inflate creates the tree and passes its root to bind.
 * bind resolves every child by id in the constructor's parameter order and throws on the first
 * missing one, otherwise it constructs the holder. All fields are final and non-null afterwards.
 */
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

public final class ActivityNobleCenterBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * The declared class is LottieAnimationView, so the view under R.id.animationView must be of
   * that class or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * nobleBottomHintView and bottomView have different custom classes, so swapping them in the
   * constructor call would not compile.
   */
  @NonNull
  public final NobleBottomHintView nobleBottomHintView;

  @NonNull
  public final NobleCenterBottomView bottomView;

  /**
   * contentPager is a ViewPager2 and is found by id like any other child.
   */
  @NonNull
  public final ViewPager2 contentPager;

  @NonNull
  public final ImageView explainIv;

  /**
   * The empty-state view is named nobleEmptyView and is found under R.id.nobleEmptyView.
   */
  @NonNull
  public final EmptyView nobleEmptyView;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NobleCenterTabView tabView;

  @NonNull
  public final ImageView nobleClubEntryIv;

  /**
   * Five parameters are ImageView, and the order of bannerImage, backgroundImage, explainIv and
   * shadowImage is the only thing that tells them apart.
   */
  public ActivityNobleCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull ImageView backgroundImage,
      @NonNull LottieAnimationView animationView, @NonNull NobleBottomHintView nobleBottomHintView,
      @NonNull NobleCenterBottomView bottomView, @NonNull ViewPager2 contentPager,
      @NonNull ImageView explainIv, @NonNull EmptyView nobleEmptyView, @NonNull ImageView shadowImage,
      @NonNull View dividerView, @NonNull NobleCenterTabView tabView,
      @NonNull ImageView nobleClubEntryIv) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.backgroundImage = backgroundImage;
    this.animationView = animationView;
    this.nobleBottomHintView = nobleBottomHintView;
    this.bottomView = bottomView;
    this.contentPager = contentPager;
    this.explainIv = explainIv;
    this.nobleEmptyView = nobleEmptyView;
    this.shadowImage = shadowImage;
    this.dividerView = dividerView;
    this.tabView = tabView;
    this.nobleClubEntryIv = nobleClubEntryIv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNobleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNobleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. attachToParent is handled on the next lines, so
    // bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_noble_center, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNobleCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id naming the view that was not
    // found.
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

      id = R.id.nobleBottomHintView;
      NobleBottomHintView nobleBottomHintView = ViewBindings.findChildViewById(rootView, id);
      if (nobleBottomHintView == null) {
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

      id = R.id.explainIv;
      ImageView explainIv = ViewBindings.findChildViewById(rootView, id);
      if (explainIv == null) {
        break missingId;
      }

      id = R.id.nobleEmptyView;
      EmptyView nobleEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (nobleEmptyView == null) {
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

      // This is the last lookup. nobleClubEntryIv is the fifth ImageView in the list.
      id = R.id.nobleClubEntryIv;
      ImageView nobleClubEntryIv = ViewBindings.findChildViewById(rootView, id);
      if (nobleClubEntryIv == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeed. The five ImageView arguments
      // must stay in their listed positions.
      return new ActivityNobleCenterBinding((RelativeLayout) rootView, bannerImage, backgroundImage,
          animationView, nobleBottomHintView, bottomView, contentPager, explainIv, nobleEmptyView,
          shadowImage, dividerView, tabView, nobleClubEntryIv);
    }
    // For example, if bannerImage and backgroundImage are found but animationView is missing, id
    // holds R.id.animationView and the message ends with its resource name. Later views are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
