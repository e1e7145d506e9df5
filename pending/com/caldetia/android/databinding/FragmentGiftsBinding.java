package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the list screen views: empty state, list, refresh wrapper and title. All must be non-null
 * when constructed.
 */
public final class FragmentGiftsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final SmartRefreshLayout main;

  @NonNull
  public final TextView titleTextView;

  public FragmentGiftsBinding(@NonNull RelativeLayout rootView,
      @NonNull LitaEmptyView emptyView, @NonNull RecyclerView listRecyclerView,
      @NonNull SmartRefreshLayout main, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listRecyclerView = listRecyclerView;
    this.main = main;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
