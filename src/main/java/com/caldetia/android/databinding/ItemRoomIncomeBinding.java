package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a room income row: a ConstraintLayout root with a divider, a label, a value and
 * a change text.
 */
public final class ItemRoomIncomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView changeView;

  /**
   * infoView is accepted but not stored. The three stored TextViews share a type, so their order
   * matters.
   */
  public ItemRoomIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView labelView, @NonNull TextView valueView, @NonNull TextView changeView,
      @NonNull TextView infoView) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelView = labelView;
    this.valueView = valueView;
    this.changeView = changeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
