package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the fold-text view. The root is a plain View rather than a layout, so callers get no
 * layout-specific methods from getRoot.
 */
public final class ViewFoldTextBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView expandView;

  @NonNull
  public final View foldDivider;

  @NonNull
  public final ImageView foldImg;

  @NonNull
  public final TextView foldText;

  /**
   * Stores each view as given, with no lookup or checks; callers must pass non-null views of the
   * declared types.
   */
  public ViewFoldTextBinding(@NonNull View rootView, @NonNull TextView expandView,
      @NonNull View foldDivider, @NonNull ImageView foldImg, @NonNull TextView foldText) {
    this.rootView = rootView;
    this.expandView = expandView;
    this.foldDivider = foldDivider;
    this.foldImg = foldImg;
    this.foldText = foldText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
