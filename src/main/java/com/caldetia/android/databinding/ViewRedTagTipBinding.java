/*
 * Groups a root view with two ImageViews and a tip TextView supplied by the caller; with no
 * inflate or bind, the caller does all lookup, and nothing checks that arrowImage, iconImage and
 * tipText are actually children of rootView.
 */
package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewRedTagTipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView tipText;

  public ViewRedTagTipBinding(@NonNull View rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView iconImage, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.iconImage = iconImage;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
