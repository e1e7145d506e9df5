package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;

/**
 * Holds the rewards details screen: a toolbar, a divider, a list and an empty-state view shown in
 * place of the list.
 */
public final class ActivityDetailsRewardsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View divider;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments come in declaration order and are assigned without checks.
   */
  public ActivityDetailsRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView emptyView, @NonNull View divider,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.divider = divider;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the LinearLayout root given at construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
