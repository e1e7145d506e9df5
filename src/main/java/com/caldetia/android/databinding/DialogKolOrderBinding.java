package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two child layouts of one inflated dialog view; the references are final and
 * stay fixed for the life of the binding.
 */
public final class DialogKolOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLinearLayout;

  @NonNull
  public final LinearLayout secondLinearLayout;

  /**
   * Stores the given views as passed, without checking them; callers must pass views from the same
   * inflated tree.
   */
  public DialogKolOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLinearLayout, @NonNull LinearLayout secondLinearLayout) {
    this.rootView = rootView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
  }

  /**
   * The root is the same layout stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
