package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the back button, the divider and the game list. All four references are final and fixed at
 * construction.
 */
public final class ActivityAddSkillAllGameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView gameList;

  public ActivityAddSkillAllGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull View divider, @NonNull RecyclerView gameList) {
    this.rootView = rootView;
    this.back = back;
    this.divider = divider;
    this.gameList = gameList;
  }

  /**
   * Returns the outer LinearLayout, not the RecyclerView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
