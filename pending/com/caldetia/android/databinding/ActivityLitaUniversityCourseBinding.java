package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.view.EmptyView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one reference per view of the course screen, with its own Toolbar inside an AppBarLayout.
 */
public final class ActivityLitaUniversityCourseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Each argument is kept as given in a final field; nothing is checked or copied, so the caller
   * decides which views are passed.
   */
  public ActivityLitaUniversityCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView textFirst, @NonNull TextView textSecond,
      @NonNull EmptyView emptyView, @NonNull View divider, @NonNull RecyclerView recyclerView,
      @NonNull View spacer, @NonNull TextView textThird, @NonNull Toolbar toolbar,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.emptyView = emptyView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.spacer = spacer;
    this.textThird = textThird;
    this.toolbar = toolbar;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the outer RelativeLayout, which holds all other bound views and is what the activity
   * should show.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
