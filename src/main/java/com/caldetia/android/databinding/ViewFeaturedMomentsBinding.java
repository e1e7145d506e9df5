package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout of the featured moments view.
 */
public final class ViewFeaturedMomentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The TextView argument is accepted but no field keeps it.
   */
  public ViewFeaturedMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
