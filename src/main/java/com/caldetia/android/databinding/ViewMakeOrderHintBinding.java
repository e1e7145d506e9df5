package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Unlike most bindings here, the hint text comes before the root in the argument order.
 */
public final class ViewMakeOrderHintBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView hintText;

  /**
   * The root is the second argument despite being the first field.
   */
  public ViewMakeOrderHintBinding(@NonNull TextView hintText, @NonNull View rootView) {
    this.rootView = rootView;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
