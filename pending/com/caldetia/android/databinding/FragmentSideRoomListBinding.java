package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.InVoiceRoomRecommendView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Keeps the views of the side room list; the SmartRefreshLayout and RecyclerView are stored
 * separately, so refresh state and list contents are updated on their own.
 */
public final class FragmentSideRoomListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final RecyclerView roomList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final InVoiceRoomRecommendView recommendView;

  public FragmentSideRoomListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout emptyContainer, @NonNull RecyclerView roomList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull InVoiceRoomRecommendView recommendView) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.roomList = roomList;
    this.refreshLayout = refreshLayout;
    this.recommendView = recommendView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
