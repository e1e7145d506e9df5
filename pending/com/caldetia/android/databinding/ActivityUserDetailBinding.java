package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.user.view.AccountDeletedHintView;
import com.caldetia.android.ui.user.view.UserDetailBlockView;
import com.caldetia.android.ui.user.view.UserDetailBottomView;
import com.caldetia.android.ui.user.view.UserDetailHeaderView;
import com.caldetia.android.ui.user.view.UserDetailOneselfBottomView;
import com.caldetia.android.ui.user.view.UserDetailProfileView;
import com.caldetia.android.ui.user.view.UserDetailTabLayout;
import com.caldetia.android.ui.user.view.UserDetailToolBar;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.caldetia.android.ui.view.NoSwipeViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

import org.libpag.PAGView;

/**
 * Holds direct references to the views of the user detail screen, so callers skip repeated view
 * lookups. All fields are final and are set once, in the constructor.
 */
public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. It is kept apart from the separate root field below,
   * and the two need not be the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccountDeletedHintView accountDeletedHint;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final UserDetailBlockView blockView;

  @NonNull
  public final View bottomContainer;

  @NonNull
  public final NoSwipeViewPager contentViewPager;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ShadowLayout headerLayout;

  @NonNull
  public final UserDetailOneselfBottomView oneselfBottomView;

  /**
   * This is a different field from rootView. Code that wants the screen's outermost view should
   * use getRoot, not this field.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView userCoverImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final View topContainer;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final UserDetailBottomView bottomView;

  @NonNull
  public final LitaEmptyView viewEmpty;

  @NonNull
  public final UserDetailHeaderView headerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final UserDetailProfileView topInfoLayout;

  @NonNull
  public final UserDetailTabLayout topTabLayout;

  @NonNull
  public final UserDetailToolBar userToolBar;

  @NonNull
  public final PAGView userAnimView;

  public ActivityUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountDeletedHintView accountDeletedHint, @NonNull AppBarLayout appBarLayout,
      @NonNull UserDetailBlockView blockView, @NonNull View bottomContainer,
      @NonNull NoSwipeViewPager contentViewPager, @NonNull LinearLayout headerContainer,
      @NonNull ShadowLayout headerLayout, @NonNull UserDetailOneselfBottomView oneselfBottomView,
      @NonNull RelativeLayout root, @NonNull ImageView userCoverImage,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull ScrollView svContent,
      @NonNull View topContainer, @NonNull LinearLayout contentContainer,
      @NonNull UserDetailBottomView bottomView, @NonNull LitaEmptyView viewEmpty,
      @NonNull UserDetailHeaderView headerView, @NonNull View dividerView,
      @NonNull UserDetailProfileView topInfoLayout, @NonNull UserDetailTabLayout topTabLayout,
      @NonNull UserDetailToolBar userToolBar, @NonNull PAGView userAnimView) {
    this.rootView = rootView;
    this.accountDeletedHint = accountDeletedHint;
    this.appBarLayout = appBarLayout;
    this.blockView = blockView;
    this.bottomContainer = bottomContainer;
    this.contentViewPager = contentViewPager;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.oneselfBottomView = oneselfBottomView;
    this.root = root;
    this.userCoverImage = userCoverImage;
    this.shimmerLoading = shimmerLoading;
    this.svContent = svContent;
    this.topContainer = topContainer;
    this.contentContainer = contentContainer;
    this.bottomView = bottomView;
    this.viewEmpty = viewEmpty;
    this.headerView = headerView;
    this.dividerView = dividerView;
    this.topInfoLayout = topInfoLayout;
    this.topTabLayout = topTabLayout;
    this.userToolBar = userToolBar;
    this.userAnimView = userAnimView;
  }

  /**
   * This returns rootView, the view given first to the constructor. Callers attach or inflate the
   * screen through this view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
