package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dashboard filter popup, whose content is a single RecyclerView list.
 */
public final class ViewRoomDashboardFilterPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterList;

  /**
   * The list is stored as passed; it is never given an adapter or layout manager here.
   */
  public ViewRoomDashboardFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterList) {
    this.rootView = rootView;
    this.filterList = filterList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
