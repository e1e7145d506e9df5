package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is kept; the hint text argument is dropped.
 */
public final class ViewMomentUnsupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Callers must still pass hintText even though the binding never uses it.
   */
  public ViewMomentUnsupportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hintText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
