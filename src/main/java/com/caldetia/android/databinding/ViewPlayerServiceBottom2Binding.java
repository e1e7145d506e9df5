package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a LinearLayout.
 */
public final class ViewPlayerServiceBottom2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPlayerServiceBottom2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView text) {
    // Only the root is kept as a field, so the content and text arguments cannot be reached
    // through this binding.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
