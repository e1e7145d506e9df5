package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.LitaEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the chat list dialog: list inside a refresh layout, with an empty view and back
 * button.
 */
public final class DialogChatListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final LitaEmptyView emptyView;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructor order is not field order; emptyView comes second and refreshLayout last.
   */
  public DialogChatListBinding(@NonNull ConstraintLayout rootView, @NonNull LitaEmptyView emptyView,
      @NonNull ImageView backImage, @NonNull FrameLayout listContainer,
      @NonNull RecyclerView chatList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.chatList = chatList;
    this.emptyView = emptyView;
    this.listContainer = listContainer;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
