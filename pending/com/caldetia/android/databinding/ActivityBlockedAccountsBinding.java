package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the blocked accounts list screen: a toolbar, a list inside a refresh layout, and an
 * empty-state view.
 */
public final class ActivityBlockedAccountsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * Parameter order (toolbar, recyclerView, emptyView, refreshLayout) differs from the field
   * order, so callers must follow this signature, not the declarations.
   */
  public ActivityBlockedAccountsBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView,
      @NonNull LitaEmptyView emptyView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.emptyView = emptyView;
  }

  /**
   * Returns the RelativeLayout given to the constructor as the root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
