package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.search.view.SearchBannerView;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.SwitchView;

/**
 * Typed view holder for the dashboard screen, with one final field per bound view. The root is a
 * LinearLayout, unlike most sibling bindings, which use RelativeLayout or ConstraintLayout.
 */
public final class ActivityMyDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SearchBannerView searchBannerView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ConstraintLayout walletLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final TextView couponCountText;

  @NonNull
  public final TextView historyCountText;

  @NonNull
  public final ConstraintLayout inviteLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout serviceLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final TextView vipText;

  @NonNull
  public final ConstraintLayout rewardLayout;

  /**
   * A constraint Group has no drawing of its own. Setting its visibility changes every view it
   * references, so hiding it can also hide views that are bound to separate fields here.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * This is a second SwitchView, separate from switchView above. Code that toggles one must name
   * the right field, because both have the same type.
   */
  @NonNull
  public final SwitchView notifySwitch;

  @NonNull
  public final TextView notifyText;

  @NonNull
  public final View dividerView;

  /**
   * The parameters are many and several share a type, for example ConstraintLayout and TextView.
   * Swapping two arguments of the same type compiles without error but wires the wrong view, so
   * callers must keep this exact order.
   */
  public ActivityMyDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull SearchBannerView searchBannerView, @NonNull ConstraintLayout headerLayout,
      @NonNull EmptyView emptyView, @NonNull ConstraintLayout balanceLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText,
      @NonNull ImageView avatarImage, @NonNull SwitchView switchView,
      @NonNull LinearLayout menuLayout, @NonNull TextView nameText, @NonNull TextView levelText,
      @NonNull ConstraintLayout walletLayout, @NonNull TextView balanceText,
      @NonNull TextView pointsText, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout orderLayout, @NonNull ConstraintLayout couponLayout,
      @NonNull ConstraintLayout historyLayout, @NonNull TextView couponCountText,
      @NonNull TextView historyCountText, @NonNull ConstraintLayout inviteLayout,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout serviceLayout,
      @NonNull TextView serviceText, @NonNull ConstraintLayout settingsLayout,
      @NonNull ConstraintLayout vipLayout, @NonNull TextView vipText,
      @NonNull ConstraintLayout rewardLayout, @NonNull Group contentGroup,
      @NonNull SwitchView notifySwitch, @NonNull TextView notifyText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.searchBannerView = searchBannerView;
    this.headerLayout = headerLayout;
    this.emptyView = emptyView;
    this.balanceLayout = balanceLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.avatarImage = avatarImage;
    this.switchView = switchView;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.walletLayout = walletLayout;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.scrollView = scrollView;
    this.orderLayout = orderLayout;
    this.couponLayout = couponLayout;
    this.historyLayout = historyLayout;
    this.couponCountText = couponCountText;
    this.historyCountText = historyCountText;
    this.inviteLayout = inviteLayout;
    this.toolbar = toolbar;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.settingsLayout = settingsLayout;
    this.vipLayout = vipLayout;
    this.vipText = vipText;
    this.rewardLayout = rewardLayout;
    this.contentGroup = contentGroup;
    this.notifySwitch = notifySwitch;
    this.notifyText = notifyText;
    this.dividerView = dividerView;
  }

  /**
   * Returns the outer LinearLayout. The scroll view and the content layouts are descendants of it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
