package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a list screen wrapped in a SmartRefreshLayout with an EmptyView. All three children
 * are required.
 */
public final class FragmentGuildRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final SmartRefreshLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentGuildRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull SmartRefreshLayout main,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
