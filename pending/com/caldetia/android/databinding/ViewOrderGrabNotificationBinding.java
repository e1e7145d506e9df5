package com.caldetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.caldetia.android.ui.order.grabbing.OrderGrabItemView;

/**
 * Holds one order grab item and its divider under a plain View root.
 */
public final class ViewOrderGrabNotificationBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final OrderGrabItemView itemView;

  @NonNull
  public final View dividerView;

  /**
   * itemView and dividerView are both Views at the base, yet their declared types keep them apart
   * at compile time.
   */
  public ViewOrderGrabNotificationBinding(@NonNull View rootView,
      @NonNull OrderGrabItemView itemView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
