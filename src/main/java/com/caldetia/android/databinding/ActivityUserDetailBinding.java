/*
 * Gives typed, final references to the views of the activity_user_detail layout, so callers reach
 * them without their own findViewById calls. The two inflate overloads build the view tree from
 * R.layout.activity_user_detail and pass its root to bind. bind looks up each required descendant
 * by id in a fixed order and, only once every lookup has succeeded, hands them all to the
 * constructor. The first id that finds no view ends the work with a NullPointerException naming
 * that resource, so a binding comes back either complete or not at all. getRoot and the root field
 * expose the same RelativeLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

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

public final class ActivityUserDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to RelativeLayout, so a layout whose top
   * element is some other class fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AccountDeletedHintView accountDeletedHintView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final UserDetailBlockView blockView;

  /**
   * Declared as plain View, so whatever class the layout uses under this id passes bind's cast;
   * callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View bottomShapeLayout;

  /**
   * A NoSwipeViewPager, while containerViewPager is a plain androidx ViewPager. The two come from
   * different ids and are separate views.
   */
  @NonNull
  public final NoSwipeViewPager contentViewPager;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ShadowLayout headerLayout;

  @NonNull
  public final UserDetailOneselfBottomView oneselfBottomView;

  /**
   * Same object as rootView. bind takes it by casting the root instead of looking it up by id,
   * because findChildViewById searches only beneath the root and would not return the root itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView userCoverImage;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  /**
   * A framework ScrollView, whereas shimmerScrollView is the androidx NestedScrollView, so
   * scrolling code must use the API of the class each field actually holds.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final View topLayout;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final UserDetailBottomView userDetailBottomView;

  @NonNull
  public final LitaEmptyView userDetailEmptyView;

  @NonNull
  public final UserDetailHeaderView userDetailHeaderView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final UserDetailProfileView userDetailProfileView;

  @NonNull
  public final UserDetailTabLayout userDetailTabLayout;

  @NonNull
  public final UserDetailToolBar userDetailToolBar;

  @NonNull
  public final PAGView userFloatingPagView;

  /**
   * Same class as blockView but bound from its own id, so the layout carries two separate
   * UserDetailBlockView instances.
   */
  @NonNull
  public final UserDetailBlockView blockStateLayout;

  @NonNull
  public final ViewPager containerViewPager;

  @NonNull
  public final RelativeLayout rlFollowSuccessView;

  @NonNull
  public final ImageView shimmerImageView;

  @NonNull
  public final NestedScrollView shimmerScrollView;

  @NonNull
  public final View stateBarSpaceView;

  @NonNull
  public final LinearLayout subscribeShadowLayout;

  @NonNull
  public final View userDetailProfileSpaceView;

  /**
   * Assigns each argument to the field of the same name. bind must pass them in exactly this
   * order: several neighbours share a type (View, LinearLayout, ImageView, RelativeLayout), so a
   * swapped pair would still compile and quietly wire the wrong views.
   */
  public ActivityUserDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountDeletedHintView accountDeletedHintView, @NonNull AppBarLayout appBarLayout,
      @NonNull UserDetailBlockView blockView, @NonNull View bottomShapeLayout,
      @NonNull NoSwipeViewPager contentViewPager, @NonNull LinearLayout headerContainer,
      @NonNull ShadowLayout headerLayout, @NonNull UserDetailOneselfBottomView oneselfBottomView,
      @NonNull RelativeLayout root, @NonNull ImageView userCoverImage,
      @NonNull ShimmerFrameLayout shimmerFrameLayout, @NonNull ScrollView svContent,
      @NonNull View topLayout, @NonNull LinearLayout contentContainer,
      @NonNull UserDetailBottomView userDetailBottomView, @NonNull LitaEmptyView userDetailEmptyView,
      @NonNull UserDetailHeaderView userDetailHeaderView, @NonNull View dividerView,
      @NonNull UserDetailProfileView userDetailProfileView, @NonNull UserDetailTabLayout userDetailTabLayout,
      @NonNull UserDetailToolBar userDetailToolBar, @NonNull PAGView userFloatingPagView,
      @NonNull UserDetailBlockView blockStateLayout, @NonNull ViewPager containerViewPager,
      @NonNull RelativeLayout rlFollowSuccessView, @NonNull ImageView shimmerImageView,
      @NonNull NestedScrollView shimmerScrollView, @NonNull View stateBarSpaceView,
      @NonNull LinearLayout subscribeShadowLayout, @NonNull View userDetailProfileSpaceView) {
    this.rootView = rootView;
    this.accountDeletedHintView = accountDeletedHintView;
    this.appBarLayout = appBarLayout;
    this.blockView = blockView;
    this.bottomShapeLayout = bottomShapeLayout;
    this.contentViewPager = contentViewPager;
    this.headerContainer = headerContainer;
    this.headerLayout = headerLayout;
    this.oneselfBottomView = oneselfBottomView;
    this.root = root;
    this.userCoverImage = userCoverImage;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.svContent = svContent;
    this.topLayout = topLayout;
    this.contentContainer = contentContainer;
    this.userDetailBottomView = userDetailBottomView;
    this.userDetailEmptyView = userDetailEmptyView;
    this.userDetailHeaderView = userDetailHeaderView;
    this.dividerView = dividerView;
    this.userDetailProfileView = userDetailProfileView;
    this.userDetailTabLayout = userDetailTabLayout;
    this.userDetailToolBar = userDetailToolBar;
    this.userFloatingPagView = userFloatingPagView;
    this.blockStateLayout = blockStateLayout;
    this.containerViewPager = containerViewPager;
    this.rlFollowSuccessView = rlFollowSuccessView;
    this.shimmerImageView = shimmerImageView;
    this.shimmerScrollView = shimmerScrollView;
    this.stateBarSpaceView = stateBarSpaceView;
    this.subscribeShadowLayout = subscribeShadowLayout;
    this.userDetailProfileSpaceView = userDetailProfileSpaceView;
  }

  /**
   * Gives the outermost view of the layout, the same instance held by root. It is the one method
   * ViewBinding declares, so code holding only the interface can still reach the tree.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no ViewGroup to generate layout params from, and
   * the root's layout_ attributes are not applied. Same as calling the three-argument form with
   * null and false.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the newly inflated view even when attaching. Inflation always
   * passes false and the add happens afterwards, whereas letting the inflater attach would make it
   * return parent instead of the new root.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here while forcing attachToRoot to false still lets the inflater build the
    // root's layout params from parent's type.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires every id below to be found; the lookups run in the order written, and the first
   * failure stops the rest. Example: with accountDeletedHintView and appBarLayout present but
   * blockView absent, id still holds R.id.blockView when the block is left, and the exception
   * names that entry.
   */
  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that the id under search survives break missingId and
    // reaches the error path.
    int id;
    // Breaking out of this block skips the return below and lands on the exception; only a full
    // pass through every lookup reaches the constructor.
    missingId: {
      id = R.id.accountDeletedHintView;
      // findChildViewById searches the subtree of each direct child of rootView in turn, never
      // rootView itself, and returns the first match. If two descendants share an id, the earlier
      // child's subtree wins. The result is cast to the declared type on assignment, so a view of
      // the wrong class throws ClassCastException instead of yielding null.
      AccountDeletedHintView accountDeletedHintView = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletedHintView == null) {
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

      id = R.id.bottomShapeLayout;
      View bottomShapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShapeLayout == null) {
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

      // Taken by cast because the root is not among its own descendants. The cast runs after the
      // first eight lookups, so a root of the wrong class shows up as ClassCastException only when
      // those eight ids were all found.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.userCoverImage;
      ImageView userCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (userCoverImage == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.userDetailBottomView;
      UserDetailBottomView userDetailBottomView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailBottomView == null) {
        break missingId;
      }

      id = R.id.userDetailEmptyView;
      LitaEmptyView userDetailEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailEmptyView == null) {
        break missingId;
      }

      id = R.id.userDetailHeaderView;
      UserDetailHeaderView userDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.userDetailProfileView;
      UserDetailProfileView userDetailProfileView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailProfileView == null) {
        break missingId;
      }

      id = R.id.userDetailTabLayout;
      UserDetailTabLayout userDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.userDetailToolBar;
      UserDetailToolBar userDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (userDetailToolBar == null) {
        break missingId;
      }

      id = R.id.userFloatingPagView;
      PAGView userFloatingPagView = ViewBindings.findChildViewById(rootView, id);
      if (userFloatingPagView == null) {
        break missingId;
      }

      id = R.id.blockStateLayout;
      UserDetailBlockView blockStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockStateLayout == null) {
        break missingId;
      }

      id = R.id.containerViewPager;
      ViewPager containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.rlFollowSuccessView;
      RelativeLayout rlFollowSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (rlFollowSuccessView == null) {
        break missingId;
      }

      id = R.id.shimmerImageView;
      ImageView shimmerImageView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImageView == null) {
        break missingId;
      }

      id = R.id.shimmerScrollView;
      NestedScrollView shimmerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerScrollView == null) {
        break missingId;
      }

      id = R.id.stateBarSpaceView;
      View stateBarSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (stateBarSpaceView == null) {
        break missingId;
      }

      id = R.id.subscribeShadowLayout;
      LinearLayout subscribeShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeShadowLayout == null) {
        break missingId;
      }

      id = R.id.userDetailProfileSpaceView;
      View userDetailProfileSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (userDetailProfileSpaceView == null) {
        break missingId;
      }

      // rootView is cast once more for the first parameter, so rootView and root in the new
      // binding refer to the same RelativeLayout.
      return new ActivityUserDetailBinding((RelativeLayout) rootView, accountDeletedHintView,
          appBarLayout, blockView, bottomShapeLayout, contentViewPager, headerContainer, headerLayout,
          oneselfBottomView, root, userCoverImage, shimmerFrameLayout, svContent, topLayout,
          contentContainer, userDetailBottomView, userDetailEmptyView, userDetailHeaderView, dividerView, userDetailProfileView,
          userDetailTabLayout, userDetailToolBar, userFloatingPagView, blockStateLayout,
          containerViewPager, rlFollowSuccessView, shimmerImageView, shimmerScrollView,
          stateBarSpaceView, subscribeShadowLayout, userDetailProfileSpaceView);
    }
    // getResourceName returns a package:type/entry string, for example one ending in id/blockView.
    // It throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need not declare it; it signals that the inflated layout
    // lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
