package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.libpag.PAGView;

/**
 * Binding for the friend list. It adds a PAGView for animation alongside the list, the refresh
 * layout and the empty state.
 */
public final class FragmentFriendListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final PAGView animationView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView friendList;

  /**
   * The parameters come in the order empty view, animation view, refresh layout, then list.
   * Callers must keep to this order.
   */
  public FragmentFriendListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull PAGView animationView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView friendList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.animationView = animationView;
    this.refreshLayout = refreshLayout;
    this.friendList = friendList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
