/*
 * Binds activity_main: a ConstraintLayout root holding a LitaTabView, a LoginAwardView, a
 * FirstRechargeIconView, a LitaEmptyView and an EmptyView, plus nested LinearLayouts,
 * FrameLayouts, ImageViews, spacers and dividers. inflate builds the tree, and bind resolves
 * twenty-nine ids in a fixed order. It returns a binding only when every id is present and
 * otherwise throws for the first one missing. The root is stored twice, as rootView and as clMain,
 * both referring to one object. All fields are final, so an instance describes one inflated tree.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.firstRecharge.FirstRechargeIconView;
import com.caldetia.android.ui.login.view.LoginAwardView;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.tab.LitaTabView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Cast from the bound root; getRoot returns it, and clMain holds the same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  @NonNull
  public final View spacerThird;

  @NonNull
  public final FirstRechargeIconView firstRechargeIconView;

  /**
   * A FrameLayout below the root, separate from frameSecond, which has its own id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final LoginAwardView loginAwardView;

  @NonNull
  public final FrameLayout frameSecond;

  /**
   * A LitaEmptyView, a different class from loadingView's EmptyView; each lookup casts to its own
   * declared type.
   */
  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * A ConstraintLayout found below the root by R.id.constraintLayout. The lookup never matches the
   * root, so this is a different view from rootView and clMain.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  /**
   * Exposed as the project's LitaTabView so its own methods are reachable without a cast.
   */
  @NonNull
  public final LitaTabView tabView;

  @NonNull
  public final View bottomNavigationShadowView;

  @NonNull
  public final View bottomPlaceView2;

  @NonNull
  public final View bottomPlaceView3;

  /**
   * Not looked up by id: bind assigns the root itself, so it needs no id in the layout and equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout flFlashFloat;

  @NonNull
  public final FrameLayout flFloatContainer;

  @NonNull
  public final ImageView ivMeRedDot;

  @NonNull
  public final ImageView ivNewOrderTag;

  @NonNull
  public final ImageView ivSleepTag;

  @NonNull
  public final LinearLayout llSleepMode;

  @NonNull
  public final EmptyView loadingView;

  /**
   * Last id in the lookup order, so it is reported missing only when every earlier view exists.
   */
  @NonNull
  public final LinearLayout tabFloatLayout;

  /**
   * Parameter order follows bind's lookup order: the root first, and clMain after
   * bottomPlaceView3, where bind derives it.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View spacerFirst,
      @NonNull View spacerSecond, @NonNull View spacerThird,
      @NonNull FirstRechargeIconView firstRechargeIconView, @NonNull FrameLayout frameLayout,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LoginAwardView loginAwardView,
      @NonNull FrameLayout frameSecond, @NonNull LitaEmptyView emptyView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayoutSecond,
      @NonNull LitaTabView tabView, @NonNull RelativeLayout layout,
      @NonNull View bottomNavigationShadowView, @NonNull View bottomPlaceView2,
      @NonNull View bottomPlaceView3, @NonNull ConstraintLayout clMain,
      @NonNull LinearLayout flFlashFloat, @NonNull FrameLayout flFloatContainer,
      @NonNull ImageView ivMeRedDot, @NonNull ImageView ivNewOrderTag,
      @NonNull ImageView ivSleepTag, @NonNull LinearLayout llSleepMode,
      @NonNull EmptyView loadingView, @NonNull LinearLayout tabFloatLayout) {
    this.rootView = rootView;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.spacerThird = spacerThird;
    this.firstRechargeIconView = firstRechargeIconView;
    this.frameLayout = frameLayout;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.linearLayoutFirst = linearLayoutFirst;
    this.loginAwardView = loginAwardView;
    this.frameSecond = frameSecond;
    this.emptyView = emptyView;
    this.constraintLayout = constraintLayout;
    this.linearLayoutSecond = linearLayoutSecond;
    this.tabView = tabView;
    this.bottomNavigationShadowView = bottomNavigationShadowView;
    this.bottomPlaceView2 = bottomPlaceView2;
    this.bottomPlaceView3 = bottomPlaceView3;
    this.clMain = clMain;
    this.flFlashFloat = flFlashFloat;
    this.flFloatContainer = flFloatContainer;
    this.ivMeRedDot = ivMeRedDot;
    this.ivNewOrderTag = ivNewOrderTag;
    this.ivSleepTag = ivSleepTag;
    this.llSleepMode = llSleepMode;
    this.loadingView = loadingView;
    this.tabFloatLayout = tabFloatLayout;
  }

  /**
   * Returns rootView, the same ConstraintLayout that clMain refers to.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: a null parent gives the root no container layout params, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent to produce layout params for the root; attaching is
    // handled separately right after.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup; after a break its value is the id that could not be found.
    int id;
    // Twenty-nine lookups guard one return; each miss jumps past the remaining lookups straight to
    // the throw.
    missingId: {
      id = R.id.spacerFirst;
      View spacerFirst = ViewBindings.findChildViewById(rootView, id);
      if (spacerFirst == null) {
        break missingId;
      }

      id = R.id.spacerSecond;
      View spacerSecond = ViewBindings.findChildViewById(rootView, id);
      if (spacerSecond == null) {
        break missingId;
      }

      id = R.id.spacerThird;
      View spacerThird = ViewBindings.findChildViewById(rootView, id);
      if (spacerThird == null) {
        break missingId;
      }

      id = R.id.firstRechargeIconView;
      // Cast to FirstRechargeIconView on assignment, so a view of another class with this id
      // raises ClassCastException rather than the missing-view error.
      FirstRechargeIconView firstRechargeIconView = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeIconView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.dividerFirst;
      View dividerFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerFirst == null) {
        break missingId;
      }

      id = R.id.dividerSecond;
      View dividerSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerSecond == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.imageThird;
      ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = R.id.linearLayoutFirst;
      LinearLayout linearLayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFirst == null) {
        break missingId;
      }

      id = R.id.loginAwardView;
      // The search starts at the root's children; if an id appears more than once, the match under
      // the earliest child wins.
      LoginAwardView loginAwardView = ViewBindings.findChildViewById(rootView, id);
      if (loginAwardView == null) {
        break missingId;
      }

      id = R.id.frameSecond;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LitaEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecond;
      LinearLayout linearLayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSecond == null) {
        break missingId;
      }

      id = R.id.tabView;
      LitaTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationShadowView;
      View bottomNavigationShadowView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationShadowView == null) {
        break missingId;
      }

      id = R.id.bottomPlaceView2;
      View bottomPlaceView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceView2 == null) {
        break missingId;
      }

      id = R.id.bottomPlaceView3;
      View bottomPlaceView3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceView3 == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A root that is not a ConstraintLayout fails here
      // with ClassCastException, before the lookups that follow run.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // The assignment casts to LinearLayout, so the element with R.id.flFlashFloat must be a
      // LinearLayout or a subclass of it.
      id = R.id.flFlashFloat;
      LinearLayout flFlashFloat = ViewBindings.findChildViewById(rootView, id);
      if (flFlashFloat == null) {
        break missingId;
      }

      id = R.id.flFloatContainer;
      FrameLayout flFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFloatContainer == null) {
        break missingId;
      }

      id = R.id.ivMeRedDot;
      ImageView ivMeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMeRedDot == null) {
        break missingId;
      }

      id = R.id.ivNewOrderTag;
      ImageView ivNewOrderTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewOrderTag == null) {
        break missingId;
      }

      id = R.id.ivSleepTag;
      ImageView ivSleepTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepTag == null) {
        break missingId;
      }

      id = R.id.llSleepMode;
      LinearLayout llSleepMode = ViewBindings.findChildViewById(rootView, id);
      if (llSleepMode == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // An EmptyView, distinct from the LitaEmptyView found earlier under R.id.emptyView.
      EmptyView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tabFloatLayout;
      LinearLayout tabFloatLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFloatLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; rootView and clMain receive the same
      // object.
      return new ActivityMainBinding((ConstraintLayout) rootView, spacerFirst, spacerSecond,
          spacerThird, firstRechargeIconView, frameLayout, dividerFirst, dividerSecond, imageFirst,
          imageSecond, imageThird, linearLayoutFirst, loginAwardView, frameSecond, emptyView,
          constraintLayout, linearLayoutSecond, tabView, layout, bottomNavigationShadowView,
          bottomPlaceView2, bottomPlaceView3, clMain, flFlashFloat, flFloatContainer, ivMeRedDot,
          ivNewOrderTag, ivSleepTag, llSleepMode, loadingView, tabFloatLayout);
    }
    // Example: if every view up to loginAwardView is present but frameSecond is missing, id is
    // R.id.frameSecond and the message ends with package:id/frameSecond. The sixteen lookups after
    // it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
