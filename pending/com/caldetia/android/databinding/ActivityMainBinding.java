package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.firstRecharge.FirstRechargeIconView;
import com.caldetia.android.ui.login.view.LoginAwardView;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.tab.LitaTabView;

/**
 * Holds references for the main screen: the tab bar, the recharge icon, the login award view, an
 * empty view and several containers.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View spacerFirst;

  @NonNull
  public final View spacerSecond;

  @NonNull
  public final View spacerThird;

  @NonNull
  public final FirstRechargeIconView rechargeIconView;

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

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final LitaTabView tabView;

  /**
   * Nineteen views are accepted; the last, a RelativeLayout, has no field, so only the first
   * eighteen are reachable from this binding.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View spacerFirst,
      @NonNull View spacerSecond, @NonNull View spacerThird,
      @NonNull FirstRechargeIconView rechargeIconView, @NonNull FrameLayout frameLayout,
      @NonNull View dividerFirst, @NonNull View dividerSecond, @NonNull ImageView imageFirst,
      @NonNull ImageView imageSecond, @NonNull ImageView imageThird,
      @NonNull LinearLayout linearLayoutFirst, @NonNull LoginAwardView loginAwardView,
      @NonNull FrameLayout frameSecond, @NonNull LitaEmptyView emptyView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayoutSecond,
      @NonNull LitaTabView tabView, @NonNull RelativeLayout layout) {
    // Each stored field is final and set once, so a binding always refers to the single view tree
    // it was built with.
    this.rootView = rootView;
    this.spacerFirst = spacerFirst;
    this.spacerSecond = spacerSecond;
    this.spacerThird = spacerThird;
    this.rechargeIconView = rechargeIconView;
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
  }

  /**
   * Returns the ConstraintLayout root, not the inner constraintLayout field; the two are different
   * views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
