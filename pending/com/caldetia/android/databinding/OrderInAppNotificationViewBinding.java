package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding base for the order in-app notification; subclasses supply the mapped views through
 * the constructor.
 */
public abstract class OrderInAppNotificationViewBinding extends ViewDataBinding {
  /**
   * This constant is assigned once, in the static initializer.
   */
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The trailing 0 passed to super is the number of observable fields this binding tracks.
   */
  public OrderInAppNotificationViewBinding(Object _bindingComponent, View _root,
      TextView actionText, ConstraintLayout contentLayout, View dividerView, ImageView iconImage,
      TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
