package com.caldetia.android.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a common dialog item: title, content, action and a divider.
 */
public final class DialogItemCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  /**
   * The parameters are alphabetical by field name, with three TextViews among them. Their order is
   * not checked by the compiler.
   */
  public DialogItemCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull TextView contentText, @NonNull View dividerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentText = contentText;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
