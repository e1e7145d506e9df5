package com.caldetia.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root, icon, divider and title of a notification option row.
 */
public final class ItemNotificationOptionBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored unchanged and must all be non-null; the divider may be any View type.
   */
  public ItemNotificationOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull View divider, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.divider = divider;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
