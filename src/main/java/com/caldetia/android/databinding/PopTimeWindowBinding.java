package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root ConstraintLayout; getRoot hands it back as the view to attach.
 */
public final class PopTimeWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The RecyclerView argument is accepted but no field keeps it.
   */
  public PopTimeWindowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
