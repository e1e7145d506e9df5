package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.caldetia.android.ui.view.CircleImageView;
import com.lihang.ShadowLayout;

/**
 * Data-binding base for the global subscribe player layout; it declares no bindable variables, so
 * there are no observable local fields.
 */
public abstract class ViewGlobalSubscribePlayerBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ShadowLayout shadowContainer;

  @NonNull
  public final TextView labelText;

  static {
    // Zero local fields means no observable object is ever tracked, which matches the zero passed
    // to the superclass below.
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Field views are assigned after the superclass is built from the same root, so subclasses must
   * supply them in this order.
   */
  public ViewGlobalSubscribePlayerBinding(Object nbc, View root, CircleImageView avatarView,
      View overlayView, ImageView iconImage, ShadowLayout shadowContainer, TextView labelText) {
    super(nbc, root, 0);
    this.avatarView = avatarView;
    this.overlayView = overlayView;
    this.iconImage = iconImage;
    this.shadowContainer = shadowContainer;
    this.labelText = labelText;
  }
}
