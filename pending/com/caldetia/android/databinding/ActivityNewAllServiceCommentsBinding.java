package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.user.view.UserDetailBottomView;
import com.caldetia.android.ui.user.view.UserServiceToolBar;
import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for the service comments screen, with a custom toolbar and a bottom view
 * around a refreshable list.
 */
public final class ActivityNewAllServiceCommentsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LitaEmptyView emptyView;

  /**
   * As a constraint Group, this field changes the visibility of every view it references when its
   * visibility is set.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final UserDetailBottomView bottomView;

  @NonNull
  public final UserServiceToolBar toolBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor stores the references without checking them. The parameter order is the only
   * contract, and the two View-typed slots must not be swapped.
   */
  public ActivityNewAllServiceCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull LitaEmptyView emptyView, @NonNull Group contentGroup,
      @NonNull UserDetailBottomView bottomView, @NonNull UserServiceToolBar toolBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.emptyView = emptyView;
    this.contentGroup = contentGroup;
    this.bottomView = bottomView;
    this.toolBar = toolBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * The ConstraintLayout returned here is the parent that the Group works within.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
