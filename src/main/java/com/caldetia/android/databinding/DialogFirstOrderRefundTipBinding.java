package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the first order refund tip dialog: an icon plus a text view.
 */
public final class DialogFirstOrderRefundTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView tipText;

  /**
   * The icon comes before the text. The types differ, so a swapped order is caught by the
   * compiler.
   */
  public DialogFirstOrderRefundTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tipIcon, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
