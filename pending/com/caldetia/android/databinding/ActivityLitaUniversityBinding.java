package com.caldetia.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.litaUniversity.view.LitaUniversityHeaderView;
import com.caldetia.android.ui.litaUniversity.view.LitaUniversityToolBar;
import com.caldetia.android.ui.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per view of the university screen, including the custom header and toolbar
 * views.
 */
public final class ActivityLitaUniversityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View divider;

  @NonNull
  public final LitaUniversityHeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacerOne;

  @NonNull
  public final View spacerTwo;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LitaUniversityToolBar toolBar;

  /**
   * All eleven references are final and assigned once, so every field is set before the
   * constructor returns.
   */
  public ActivityLitaUniversityBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyView emptyView, @NonNull View divider,
      @NonNull LitaUniversityHeaderView headerView, @NonNull RecyclerView recyclerView,
      @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull LitaUniversityToolBar toolBar) {
    // The root is stored first, but no field depends on another, so the order of these assignments
    // does not matter.
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.divider = divider;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.spacerOne = spacerOne;
    this.spacerTwo = spacerTwo;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.toolBar = toolBar;
  }

  /**
   * Returns the RelativeLayout that encloses every other field, for use as the activity content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
