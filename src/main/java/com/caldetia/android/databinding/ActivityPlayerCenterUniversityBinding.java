package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a list screen made of a back icon, a divider and one RecyclerView.
 */
public final class ActivityPlayerCenterUniversityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView universityList;

  /**
   * The RecyclerView is stored without an adapter or layout manager, so callers must configure it
   * before any items appear.
   */
  public ActivityPlayerCenterUniversityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull View divider, @NonNull RecyclerView universityList) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.divider = divider;
    this.universityList = universityList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
