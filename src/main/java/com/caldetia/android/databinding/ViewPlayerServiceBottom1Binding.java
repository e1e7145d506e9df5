package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a LinearLayout.
 */
public final class ViewPlayerServiceBottom1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPlayerServiceBottom1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    // Only the root is kept as a field, so the two TextView arguments cannot be reached through
    // this binding.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
