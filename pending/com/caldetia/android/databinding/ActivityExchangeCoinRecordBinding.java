package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the coin exchange record list. The RecyclerView sits under a SmartRefreshLayout, and
 * a separate LitaEmptyView is provided for the no-records state.
 */
public final class ActivityExchangeCoinRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Fields are assigned straight from the arguments; none are copied or validated.
   */
  public ActivityExchangeCoinRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull ImageView iconView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recordList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.iconView = iconView;
    this.refreshLayout = refreshLayout;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
