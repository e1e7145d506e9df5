package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for the coupon history screen. It uses EmptyView where the coupon list screen
 * uses LitaEmptyView, so the two empty views cannot be swapped.
 */
public final class ActivityMyCouponHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the given references unchanged and does no null or type checks beyond the annotations.
   */
  public ActivityMyCouponHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View dividerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout that contains all the other bound views.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
