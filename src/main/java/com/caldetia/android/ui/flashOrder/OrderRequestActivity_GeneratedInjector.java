/*
 * Lets the activity's Hilt component inject OrderRequestActivity fields; Hilt_OrderRequestActivity
 * casts to this.
 */
package com.caldetia.android.ui.flashOrder;

public interface OrderRequestActivity_GeneratedInjector {
  void injectOrderRequestActivity(OrderRequestActivity orderRequestActivity);
}
