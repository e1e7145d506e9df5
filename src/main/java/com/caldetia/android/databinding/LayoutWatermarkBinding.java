package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the watermark layout, holding a root and one text view.
 */
public final class LayoutWatermarkBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView watermarkText;

  /**
   * The root and the text are stored as given.
   */
  public LayoutWatermarkBinding(@NonNull View rootView, @NonNull TextView watermarkText) {
    this.rootView = rootView;
    this.watermarkText = watermarkText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
