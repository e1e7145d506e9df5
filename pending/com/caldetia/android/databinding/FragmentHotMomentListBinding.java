package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for a refreshable list with an EmptyView. The list field is named list, not
 * recyclerView.
 */
public final class FragmentHotMomentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout main;

  public FragmentHotMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout main) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.main = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
