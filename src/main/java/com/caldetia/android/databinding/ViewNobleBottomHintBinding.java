package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The hint text comes before the root in the argument order, the reverse of the field order.
 */
public final class ViewNobleBottomHintBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hintText;

  /**
   * Both are stored as passed; TextView is a View, so swapping them compiles.
   */
  public ViewNobleBottomHintBinding(@NonNull TextView hintText, @NonNull View rootView) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
