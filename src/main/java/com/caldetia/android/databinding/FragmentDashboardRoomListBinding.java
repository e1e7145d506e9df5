package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the dashboard room list. The room list sits alongside a NestedScrollView and a
 * refresh layout.
 */
public final class FragmentDashboardRoomListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three child views are stored as given. The caller must supply non-null views from one
   * layout.
   */
  public FragmentDashboardRoomListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView roomList,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
