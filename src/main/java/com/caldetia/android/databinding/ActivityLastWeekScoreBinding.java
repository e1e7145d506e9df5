package com.caldetia.android.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per view of the last-week score screen so callers can reach each view
 * without looking it up by id.
 */
public final class ActivityLastWeekScoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final View divider;

  /**
   * Every reference is final and set only here, so a binding always points at one view tree for
   * its whole life.
   */
  public ActivityLastWeekScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textFirst,
      @NonNull TextView textSecond, @NonNull Toolbar toolbar, @NonNull TextView textThird,
      @NonNull View divider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.toolbar = toolbar;
    this.textThird = textThird;
    this.divider = divider;
  }

  /**
   * Returns the outermost layout; this is the view to hand to setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
