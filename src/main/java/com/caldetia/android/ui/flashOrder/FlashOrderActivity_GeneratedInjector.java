/*
 * Lets the activity's Hilt component inject FlashOrderActivity fields; Hilt_FlashOrderActivity
 * casts its component to this type.
 */
package com.caldetia.android.ui.flashOrder;

public interface FlashOrderActivity_GeneratedInjector {
  void injectFlashOrderActivity(FlashOrderActivity flashOrderActivity);
}
