package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.voiceRoom.view.PlayerInfoCollectBoxView;

/**
 * Binding for the gift collection section: a collect-box view, a title and a RecyclerView list.
 */
public final class ViewGiftCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PlayerInfoCollectBoxView collectBoxView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the views unchanged; the RecyclerView gets no adapter or layout manager here.
   */
  public ViewGiftCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerInfoCollectBoxView collectBoxView, @NonNull TextView tvTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.collectBoxView = collectBoxView;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
