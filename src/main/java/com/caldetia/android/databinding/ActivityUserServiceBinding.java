/*
 * Gives typed, final references to the views of the activity_user_service layout. The inflate
 * overloads build the tree from R.layout.activity_user_service and pass its root to bind. bind
 * looks up each required descendant by id in a fixed order and calls the constructor only after
 * every lookup has found a view. A missing id ends with a NullPointerException naming the resource
 * that was being sought, so no partly filled binding is returned. The root is held only in
 * rootView and reached through getRoot.
 */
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

public final class ActivityUserServiceBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. It is separate from shimmerScrollView, scrollContainer and
   * contentContainer, which are all nested content views.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccountDeletedHintView accountDeletedHintView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A UserServiceAvatarView under its own id; avatarLayout is a separate view from a different id
   * and is typed only as View.
   */
  @NonNull
  public final UserServiceAvatarView avatarView;

  @NonNull
  public final UserDetailBlockView blockStateLayout;

  /**
   * Declared as View, so any view class under this id passes bind's cast; callers need their own
   * cast to use subclass methods.
   */
  @NonNull
  public final View avatarLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final ImageView imgMainCover;

  /**
   * Paired with viewBackgroundServiceUserDetailTwo: both are ImageViews under distinct ids.
   * viewBackgroundServiceUserDetail, without a suffix, is typed only as View.
   */
  @NonNull
  public final ImageView viewBackgroundServiceUserDetailOne;

  @NonNull
  public final ImageView viewBackgroundServiceUserDetailTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * Here a framework ScrollView, while scrollContainer is the androidx NestedScrollView; the field
   * name alone does not tell which class a caller receives.
   */
  @NonNull
  public final ScrollView shimmerScrollView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final View bottomShapeLayout;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final UserDetailBottomView userDetailBottomView;

  /**
   * Typed as EmptyView from com.caldetia.android.ui.view, so only that class or a subclass under
   * this id passes bind's cast.
   */
  @NonNull
  public final EmptyView userDetailEmptyView;

  @NonNull
  public final View viewBackgroundServiceUserDetail;

  @NonNull
  public final UserDetailProfileView profileView;

  @NonNull
  public final UserServiceToolBar toolBar;

  /**
   * A RecyclerView that bind only locates; no adapter or layout manager is set here, so it lays
   * out no items until a caller supplies them.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * SmartRefreshLayout from the com.scwang.smart.refresh library, found by id beneath the root
   * like the other descendants.
   */
  @NonNull
  public final SmartRefreshLayout userServiceRefreshLayout;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView shimmerImage;

  @NonNull
  public final LinearLayout skillsEmptyLayout;

  /**
   * Assigns each argument to the same-named field. bind's call must keep this parameter order,
   * since neighbouring parameters of the same type (ImageView, View, LinearLayout) could be
   * swapped without any compile error.
   */
  public ActivityUserServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountDeletedHintView accountDeletedHintView, @NonNull AppBarLayout appBarLayout,
      @NonNull UserServiceAvatarView avatarView, @NonNull UserDetailBlockView blockStateLayout,
      @NonNull View avatarLayout, @NonNull LinearLayout contentContainer,
      @NonNull ImageView imgMainCover, @NonNull ImageView viewBackgroundServiceUserDetailOne,
      @NonNull ImageView viewBackgroundServiceUserDetailTwo,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ScrollView shimmerScrollView,
      @NonNull NestedScrollView scrollContainer, @NonNull View bottomShapeLayout,
      @NonNull LinearLayout headerContainer, @NonNull UserDetailBottomView userDetailBottomView,
      @NonNull EmptyView userDetailEmptyView, @NonNull View viewBackgroundServiceUserDetail,
      @NonNull UserDetailProfileView profileView,
      @NonNull UserServiceToolBar toolBar,
      @NonNull RecyclerView listView,
      @NonNull SmartRefreshLayout userServiceRefreshLayout, @NonNull View backgroundView,
      @NonNull ImageView centerImage, @NonNull View dividerView, @NonNull View overlayView,
      @NonNull ImageView rightImage, @NonNull ImageView shimmerImage,
      @NonNull LinearLayout skillsEmptyLayout) {
    this.rootView = rootView;
    this.accountDeletedHintView = accountDeletedHintView;
    this.appBarLayout = appBarLayout;
    this.avatarView = avatarView;
    this.blockStateLayout = blockStateLayout;
    this.avatarLayout = avatarLayout;
    this.contentContainer = contentContainer;
    this.imgMainCover = imgMainCover;
    this.viewBackgroundServiceUserDetailOne = viewBackgroundServiceUserDetailOne;
    this.viewBackgroundServiceUserDetailTwo = viewBackgroundServiceUserDetailTwo;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerScrollView = shimmerScrollView;
    this.scrollContainer = scrollContainer;
    this.bottomShapeLayout = bottomShapeLayout;
    this.headerContainer = headerContainer;
    this.userDetailBottomView = userDetailBottomView;
    this.userDetailEmptyView = userDetailEmptyView;
    this.viewBackgroundServiceUserDetail = viewBackgroundServiceUserDetail;
    this.profileView = profileView;
    this.toolBar = toolBar;
    this.listView = listView;
    this.userServiceRefreshLayout = userServiceRefreshLayout;
    this.backgroundView = backgroundView;
    this.centerImage = centerImage;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.rightImage = rightImage;
    this.shimmerImage = shimmerImage;
    this.skillsEmptyLayout = skillsEmptyLayout;
  }

  /**
   * Returns rootView, the outermost view of the layout and the one member ViewBinding obliges this
   * class to provide.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root's layout_ attributes have no parent
   * type to be resolved against.
   */
  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so it returns the new root itself. The add to parent
   * happens afterwards, so bind still receives that root rather than parent.
   */
  @NonNull
  public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_service, parent, false);
    // A true attachToParent requires a non-null parent, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every id below is required; lookups run in the written order, and only the first absent one is
   * reported. Example: if accountDeletedHintView, appBarLayout and avatarView are found but
   * blockStateLayout is not, id holds R.id.blockStateLayout when the block is left, and the
   * exception names it.
   */
  @NonNull
  public static ActivityUserServiceBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the id being sought is still known on the error path
    // after a break.
    int id;
    // break missingId leaves this block and skips the return, going straight to the exception
    // below it.
    missingId: {
      id = R.id.accountDeletedHintView;
      // Searches the subtrees of rootView's direct children in order, not rootView itself, and
      // returns the first match. The result is cast to the local's type, so a view of a different
      // class under this id throws ClassCastException.
      AccountDeletedHintView accountDeletedHintView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletedHintView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarView;
      UserServiceAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.blockStateLayout;
      UserDetailBlockView blockStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockStateLayout == null) {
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

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerScrollView;
      ScrollView shimmerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScrollView == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.bottomShapeLayout;
      View bottomShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.userDetailBottomView;
      UserDetailBottomView userDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailBottomView == null) {
        break missingId;
      }

      id = R.id.userDetailEmptyView;
      EmptyView userDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailEmptyView == null) {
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

      id = R.id.toolBar;
      UserServiceToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.userServiceRefreshLayout;
      SmartRefreshLayout userServiceRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (userServiceRefreshLayout == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rightImage;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.shimmerImage;
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.skillsEmptyLayout;
      LinearLayout skillsEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsEmptyLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup, so a root of the wrong
      // class surfaces as ClassCastException only once all the ids have been found.
      return new ActivityUserServiceBinding((RelativeLayout) rootView, accountDeletedHintView,
          appBarLayout, avatarView, blockStateLayout, avatarLayout, contentContainer, imgMainCover,
          viewBackgroundServiceUserDetailOne, viewBackgroundServiceUserDetailTwo,
          shimmerFrameLayout, shimmerScrollView, scrollContainer, bottomShapeLayout,
          headerContainer, userDetailBottomView, userDetailEmptyView, viewBackgroundServiceUserDetail, profileView,
          toolBar, listView, userServiceRefreshLayout, backgroundView, centerImage, dividerView,
          overlayView, rightImage, shimmerImage, skillsEmptyLayout);
    }
    // getResourceName yields a package:type/entry name for the id, or throws
    // Resources.NotFoundException if the resources of rootView cannot resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so nothing upstream has to declare it; it marks a mismatch between the inflated
    // layout and the views this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
