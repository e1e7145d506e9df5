/*
 * Declares the hook that fills a FlashOrderPlayerInfoDialog's injected fields.
 */
package com.caldetia.android.ui.flashOrder.dialog;

public interface FlashOrderPlayerInfoDialog_GeneratedInjector {
  void injectFlashOrderPlayerInfoDialog(FlashOrderPlayerInfoDialog playerInfoDialog);
}
