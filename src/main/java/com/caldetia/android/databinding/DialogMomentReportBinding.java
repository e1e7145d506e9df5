package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, two text views, an inner layout and a list of one inflated report dialog view.
 */
public final class DialogMomentReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Stores the views as given; the root and inner layout are both LinearLayout and must not be
   * swapped.
   */
  public DialogMomentReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTextView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.secondTextView = secondTextView;
  }

  /**
   * The root is the outer layout passed in first.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
