/*
 * Binds a layout rooted at a RelativeLayout to nineteen of its child views, including a
 * RecyclerView, a SmartRefreshLayout, two ShimmerFrameLayouts, a TopLotteryView and a
 * SkillFilterView. inflate creates the view tree and passes its root to bind. bind looks each
 * child up by id in the same order as the constructor's parameters, throws at the first id not
 * found, and otherwise casts the root and builds the binding. The binding only stores the
 * references, so any behaviour of these views comes from their own classes.
 */
package com.caldetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caldetia.android.R;
import com.caldetia.android.ui.categorizedSkill.view.SkillFilterView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.lottery.TopLotteryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCategorizedSkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView categorizedListEmptyView;

  @NonNull
  public final RecyclerView categorizedListRecyclerView;

  @NonNull
  public final SmartRefreshLayout categorizedListRefreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar categorizedListToolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * shimmerFilterLayout and shimmerSkillListLayout share a type. Only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerFilterLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerSkillListLayout;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * A RelativeLayout like the root, but a separate child found by its own id; getRoot returns
   * rootView, never this one.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TopLotteryView topLotteryView;

  @NonNull
  public final TextView categorizedListTitle;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * Typed only as View, so callers need their own cast to use anything beyond View methods.
   */
  @NonNull
  public final View skillEmptyLayout;

  @NonNull
  public final LinearLayout sortRootLayout;

  @NonNull
  public final SkillFilterView sortLayout;

  /**
   * Nineteen child views follow the root, in the same order as the fields and as bind's lookups,
   * and each is stored without a check. Three TextViews and five LinearLayouts share types, so
   * reordering arguments of the same type would compile and bind fields to the wrong views.
   */
  public ActivityCategorizedSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView categorizedListEmptyView,
      @NonNull RecyclerView categorizedListRecyclerView, @NonNull SmartRefreshLayout categorizedListRefreshLayout,
      @NonNull TextView titleText, @NonNull Toolbar categorizedListToolbar, @NonNull LinearLayout headerContainer,
      @NonNull FrameLayout frameContainer, @NonNull ShimmerFrameLayout shimmerFilterLayout,
      @NonNull ShimmerFrameLayout shimmerSkillListLayout, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView countText, @NonNull TopLotteryView topLotteryView,
      @NonNull TextView categorizedListTitle, @NonNull LinearLayout listContainer,
      @NonNull View skillEmptyLayout, @NonNull LinearLayout sortRootLayout,
      @NonNull SkillFilterView sortLayout) {
    this.rootView = rootView;
    this.categorizedListEmptyView = categorizedListEmptyView;
    this.categorizedListRecyclerView = categorizedListRecyclerView;
    this.categorizedListRefreshLayout = categorizedListRefreshLayout;
    this.titleText = titleText;
    this.categorizedListToolbar = categorizedListToolbar;
    this.headerContainer = headerContainer;
    this.frameContainer = frameContainer;
    this.shimmerFilterLayout = shimmerFilterLayout;
    this.shimmerSkillListLayout = shimmerSkillListLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.topLotteryView = topLotteryView;
    this.categorizedListTitle = categorizedListTitle;
    this.listContainer = listContainer;
    this.skillEmptyLayout = skillEmptyLayout;
    this.sortRootLayout = sortRootLayout;
    this.sortLayout = sortLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorizedSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorizedSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back instead of the parent, while the
    // parent still supplies its LayoutParams. The addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_categorized_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorizedSkillBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so the failure path can name it after a break.
    int id;
    // A break anywhere in this labeled block skips the return and reaches the throw. With a layout
    // that lacks only sortLayout, eighteen lookups succeed, the nineteenth breaks with id set to
    // sortLayout's id, and the message names that view.
    missingId: {
      id = R.id.categorizedListEmptyView;
      EmptyView categorizedListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (categorizedListEmptyView == null) {
        break missingId;
      }

      id = R.id.categorizedListRecyclerView;
      RecyclerView categorizedListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categorizedListRecyclerView == null) {
        break missingId;
      }

      id = R.id.categorizedListRefreshLayout;
      SmartRefreshLayout categorizedListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (categorizedListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.categorizedListToolbar;
      Toolbar categorizedListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (categorizedListToolbar == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.shimmerFilterLayout;
      // The two shimmer lookups differ only in id; exchanging the ids would still type-check and
      // leave each field pointing at the other view.
      ShimmerFrameLayout shimmerFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFilterLayout == null) {
        break missingId;
      }

      id = R.id.shimmerSkillListLayout;
      ShimmerFrameLayout shimmerSkillListLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSkillListLayout == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.topLotteryView;
      TopLotteryView topLotteryView = ViewBindings.findChildViewById(rootView, id);
      if (topLotteryView == null) {
        break missingId;
      }

      id = R.id.categorizedListTitle;
      TextView categorizedListTitle = ViewBindings.findChildViewById(rootView, id);
      if (categorizedListTitle == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.skillEmptyLayout;
      View skillEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillEmptyLayout == null) {
        break missingId;
      }

      id = R.id.sortRootLayout;
      LinearLayout sortRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortRootLayout == null) {
        break missingId;
      }

      id = R.id.sortLayout;
      SkillFilterView sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; every other argument is known
      // to be non-null at this point.
      return new ActivityCategorizedSkillBinding((RelativeLayout) rootView, categorizedListEmptyView, categorizedListRecyclerView,
          categorizedListRefreshLayout, titleText, categorizedListToolbar, headerContainer, frameContainer, shimmerFilterLayout,
          shimmerSkillListLayout, leftContainer, rightContainer, bottomLayout, countText, topLotteryView,
          categorizedListTitle, listContainer, skillEmptyLayout, sortRootLayout, sortLayout);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws NullPointerException rather than yielding a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
