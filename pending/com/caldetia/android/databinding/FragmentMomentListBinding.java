package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of the moment list layout, including its list, refresh layout and empty view.
 */
public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView momentList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout loadingBar;

  @NonNull
  public final LinearLayout footerBar;

  /**
   * Both LinearLayout parameters share a type, so swapping loadingBar and footerBar would not be
   * caught.
   */
  public FragmentMomentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull RecyclerView momentList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout loadingBar,
      @NonNull LinearLayout footerBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.momentList = momentList;
    this.refreshLayout = refreshLayout;
    this.loadingBar = loadingBar;
    this.footerBar = footerBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
