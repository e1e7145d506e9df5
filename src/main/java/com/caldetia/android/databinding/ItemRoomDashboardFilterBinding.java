package com.caldetia.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a dashboard filter: a label and a root typed only as View.
 */
public final class ItemRoomDashboardFilterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView labelView;

  /**
   * The label comes before the root in the arguments, the reverse of the field order.
   */
  public ItemRoomDashboardFilterBinding(@NonNull TextView labelView, @NonNull View rootView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
