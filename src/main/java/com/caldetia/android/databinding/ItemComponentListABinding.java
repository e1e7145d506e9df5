package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is typed as plain View, so callers get no layout-specific methods from rootView.
 */
public final class ItemComponentListABinding implements ViewBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View rootView;

  @NonNull
  public final TextView titleText;

  public ItemComponentListABinding(@NonNull View rootView, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
