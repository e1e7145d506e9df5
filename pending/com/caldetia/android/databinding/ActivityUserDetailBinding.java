package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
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

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountDeletedHint;
      AccountDeletedHintView accountDeletedHint = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletedHint == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.blockView;
      UserDetailBlockView blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      View bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      NoSwipeViewPager contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ShadowLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.oneselfBottomView;
      UserDetailOneselfBottomView oneselfBottomView = ViewBindings.findChildViewById(rootView, id);
      if (oneselfBottomView == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.userCoverImage;
      ImageView userCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImage == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.topContainer;
      View topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      UserDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LitaEmptyView viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.headerView;
      UserDetailHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.topInfoLayout;
      UserDetailProfileView topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.topTabLayout;
      UserDetailTabLayout topTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTabLayout == null) {
        break missingId;
      }

      id = R.id.userToolBar;
      UserDetailToolBar userToolBar = ViewBindings.findChildViewById(rootView, id);
      if (userToolBar == null) {
        break missingId;
      }

      id = R.id.userAnimView;
      PAGView userAnimView = ViewBindings.findChildViewById(rootView, id);
      if (userAnimView == null) {
        break missingId;
      }

      return new ActivityUserDetailBinding((RelativeLayout) rootView, accountDeletedHint,
          appBarLayout, blockView, bottomContainer, contentViewPager, headerContainer, headerLayout,
          oneselfBottomView, root, userCoverImage, shimmerLoading, svContent, topContainer,
          contentContainer, bottomView, viewEmpty, headerView, dividerView, topInfoLayout,
          topTabLayout, userToolBar, userAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
