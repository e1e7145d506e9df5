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
import com.facebook.shimmer.ShimmerFrameLayout;
import com.caldetia.android.ui.view.EmptyView;
import com.caldetia.android.ui.view.lottery.TopLotteryView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the categorized skill screen. It holds the list, refresh and empty-state views, two
 * shimmer placeholders, header and bottom areas, and a lottery view.
 */
public final class ActivityCategorizedSkillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * firstShimmerLayout and secondShimmerLayout share a type. Only their position in the
   * constructor tells them apart.
   */
  @NonNull
  public final ShimmerFrameLayout firstShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout secondShimmerLayout;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TopLotteryView lotteryView;

  /**
   * Fifteen references are assigned in declaration order with no validation. Same-typed neighbours
   * can be swapped without a compile error: titleText with countText, headerContainer with
   * leftContainer or rightContainer, and the two shimmer layouts.
   */
  public ActivityCategorizedSkillBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull LinearLayout headerContainer,
      @NonNull FrameLayout frameContainer, @NonNull ShimmerFrameLayout firstShimmerLayout,
      @NonNull ShimmerFrameLayout secondShimmerLayout, @NonNull LinearLayout leftContainer,
      @NonNull LinearLayout rightContainer, @NonNull RelativeLayout bottomLayout,
      @NonNull TextView countText, @NonNull TopLotteryView lotteryView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.headerContainer = headerContainer;
    this.frameContainer = frameContainer;
    this.firstShimmerLayout = firstShimmerLayout;
    this.secondShimmerLayout = secondShimmerLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.bottomLayout = bottomLayout;
    this.countText = countText;
    this.lotteryView = lotteryView;
  }

  /**
   * Returns the outer RelativeLayout. bottomLayout is a separate RelativeLayout and is not the
   * root.
   */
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
    View root = inflater.inflate(R.layout.activity_categorized_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorizedSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.firstShimmerLayout;
      ShimmerFrameLayout firstShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstShimmerLayout == null) {
        break missingId;
      }

      id = R.id.secondShimmerLayout;
      ShimmerFrameLayout secondShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondShimmerLayout == null) {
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

      id = R.id.lotteryView;
      TopLotteryView lotteryView = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView == null) {
        break missingId;
      }

      return new ActivityCategorizedSkillBinding((RelativeLayout) rootView, emptyView, recyclerView,
          refreshLayout, titleText, toolbar, headerContainer, frameContainer, firstShimmerLayout,
          secondShimmerLayout, leftContainer, rightContainer, bottomLayout, countText, lotteryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
