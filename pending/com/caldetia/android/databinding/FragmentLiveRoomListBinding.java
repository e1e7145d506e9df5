package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The field named parent is a LinearLayout child of the root, not the ViewGroup passed at
 * inflation.
 */
public final class FragmentLiveRoomListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout main;

  public FragmentLiveRoomListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout main) {
    this.rootView = rootView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.main = main;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
