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
 * Binds a history list screen in which the RecyclerView is paired with a SmartRefreshLayout and an
 * EmptyView.
 */
public final class ActivityRoomWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The refresh layout and the list are stored independently, so callers wire up both refresh
   * handling and the empty state themselves.
   */
  public ActivityRoomWithdrawHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull Toolbar toolbar,
      @NonNull RecyclerView historyList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
