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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.user.view.AccountDeletedHintView;
import com.caldetia.android.ui.user.view.UserDetailBlockView;
import com.caldetia.android.ui.user.view.UserDetailBottomView;
import com.caldetia.android.ui.user.view.UserDetailProfileView;
import com.caldetia.android.ui.user.view.UserServiceAvatarView;
import com.caldetia.android.ui.user.view.UserServiceToolBar;
import com.caldetia.android.ui.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds direct references to the views of the service user screen. The fields are final and are
 * set once, by the constructor.
 */
public final class ActivityUserServiceBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. It is separate from scrollView, scrollContainer and
   * contentContainer, which are all nested content views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccountDeletedHintView accountDeletedHintView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final UserServiceAvatarView avatarView;

  @NonNull
  public final UserDetailBlockView blockView;

  @NonNull
  public final View avatarLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imgMainCover;

  @NonNull
  public final ImageView viewBackgroundServiceUserDetailOne;

  @NonNull
  public final ImageView viewBackgroundServiceUserDetailTwo;

  @NonNull
  public final ShimmerFrameLayout layoutShimmerServiceUserDetail;

  /**
   * Both a ScrollView and a NestedScrollView are bound here. Code should pick the one it needs by
   * field name and not by type.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final UserDetailBottomView bottomView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View viewBackgroundServiceUserDetail;

  @NonNull
  public final UserDetailProfileView profileView;

  @NonNull
  public final UserServiceToolBar ytToolbarServiceUserDetail;

  @NonNull
  public final RecyclerView rvDateMediaServiceUserDetail;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityUserServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountDeletedHintView accountDeletedHintView, @NonNull AppBarLayout appBar,
      @NonNull UserServiceAvatarView avatarView, @NonNull UserDetailBlockView blockView,
      @NonNull View avatarLayout, @NonNull LinearLayout contentContainer,
      @NonNull ImageView imgMainCover, @NonNull ImageView viewBackgroundServiceUserDetailOne,
      @NonNull ImageView viewBackgroundServiceUserDetailTwo,
      @NonNull ShimmerFrameLayout layoutShimmerServiceUserDetail, @NonNull ScrollView scrollView,
      @NonNull NestedScrollView scrollContainer, @NonNull View bottomLayout,
      @NonNull LinearLayout headerContainer, @NonNull UserDetailBottomView bottomView,
      @NonNull EmptyView emptyView, @NonNull View viewBackgroundServiceUserDetail,
      @NonNull UserDetailProfileView profileView,
      @NonNull UserServiceToolBar ytToolbarServiceUserDetail,
      @NonNull RecyclerView rvDateMediaServiceUserDetail,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.accountDeletedHintView = accountDeletedHintView;
    this.appBar = appBar;
    this.avatarView = avatarView;
    this.blockView = blockView;
    this.avatarLayout = avatarLayout;
    this.contentContainer = contentContainer;
    this.imgMainCover = imgMainCover;
    this.viewBackgroundServiceUserDetailOne = viewBackgroundServiceUserDetailOne;
    this.viewBackgroundServiceUserDetailTwo = viewBackgroundServiceUserDetailTwo;
    this.layoutShimmerServiceUserDetail = layoutShimmerServiceUserDetail;
    this.scrollView = scrollView;
    this.scrollContainer = scrollContainer;
    this.bottomLayout = bottomLayout;
    this.headerContainer = headerContainer;
    this.bottomView = bottomView;
    this.emptyView = emptyView;
    this.viewBackgroundServiceUserDetail = viewBackgroundServiceUserDetail;
    this.profileView = profileView;
    this.ytToolbarServiceUserDetail = ytToolbarServiceUserDetail;
    this.rvDateMediaServiceUserDetail = rvDateMediaServiceUserDetail;
    this.refreshLayout = refreshLayout;
  }

  /**
   * This returns rootView, the first constructor argument, as the screen's outermost view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountDeletedHintView;
      AccountDeletedHintView accountDeletedHintView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletedHintView == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.avatarView;
      UserServiceAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.blockView;
      UserDetailBlockView blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.imgMainCover;
      ImageView imgMainCover = ViewBindings.findChildViewById(rootView, id);
      if (imgMainCover == null) {
        break missingId;
      }

      id = R.id.viewBackgroundServiceUserDetailOne;
      ImageView viewBackgroundServiceUserDetailOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundServiceUserDetailOne == null) {
        break missingId;
      }

      id = R.id.viewBackgroundServiceUserDetailTwo;
      ImageView viewBackgroundServiceUserDetailTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundServiceUserDetailTwo == null) {
        break missingId;
      }

      id = R.id.layoutShimmerServiceUserDetail;
      ShimmerFrameLayout layoutShimmerServiceUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmerServiceUserDetail == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.bottomView;
      UserDetailBottomView bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.viewBackgroundServiceUserDetail;
      View viewBackgroundServiceUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundServiceUserDetail == null) {
        break missingId;
      }

      id = R.id.profileView;
      UserDetailProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.ytToolbarServiceUserDetail;
      UserServiceToolBar ytToolbarServiceUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (ytToolbarServiceUserDetail == null) {
        break missingId;
      }

      id = R.id.rvDateMediaServiceUserDetail;
      RecyclerView rvDateMediaServiceUserDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDateMediaServiceUserDetail == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityUserServiceBinding((RelativeLayout) rootView, accountDeletedHintView,
          appBar, avatarView, blockView, avatarLayout, contentContainer, imgMainCover,
          viewBackgroundServiceUserDetailOne, viewBackgroundServiceUserDetailTwo,
          layoutShimmerServiceUserDetail, scrollView, scrollContainer, bottomLayout,
          headerContainer, bottomView, emptyView, viewBackgroundServiceUserDetail, profileView,
          ytToolbarServiceUserDetail, rvDateMediaServiceUserDetail, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
