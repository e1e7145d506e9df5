package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the online members screen: a back action, the list with its refresh layout, an empty
 * container and a count label.
 */
public final class FragmentFunVoiceRoomOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView onlineList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final TextView countText;

  /**
   * The six arguments are stored unchecked. emptyContainer is a FrameLayout that callers fill
   * themselves.
   */
  public FragmentFunVoiceRoomOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull RecyclerView onlineList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout emptyContainer,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.onlineList = onlineList;
    this.refreshLayout = refreshLayout;
    this.emptyContainer = emptyContainer;
    this.countText = countText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
