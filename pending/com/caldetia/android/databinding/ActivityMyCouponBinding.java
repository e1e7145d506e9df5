package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the coupon list screen so callers reach them through typed fields instead of
 * repeated lookups. Every field is final and set once in the constructor.
 */
public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores the references it is given and builds or checks nothing; the caller must pass
   * views from the same inflated layout.
   */
  public ActivityMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull TextView headerText,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View dividerView, @NonNull View overlayView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.toolbar = toolbar;
  }

  /**
   * The root is the view to hand to setContentView, and every other field is a descendant of it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
