package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds references for the game choice screen, which has two separate lists: recyclerView and
 * recyclerViewSecond.
 */
public final class ActivityLiveChooseGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textView;

  /**
   * Both lists are final, so each needs its own adapter set on the view stored here.
   */
  public ActivityLiveChooseGameBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSecond,
      @NonNull Toolbar toolbar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  /**
   * Returns the LinearLayout root for setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
