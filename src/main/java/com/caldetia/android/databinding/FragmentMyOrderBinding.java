package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the order screen's tabs and toolbar under a RelativeLayout root.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabLayout orderTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the three views as given, with no checks.
   */
  public FragmentMyOrderBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout orderTabs,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orderTabs = orderTabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
