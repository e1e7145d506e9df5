package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
