package com.caldetia.android.ui.gift;

/**
 * Component side of the send-gift dialog's one-time injection.
 */
public interface SendGiftDialogInjector {
  void injectSendGiftDialog(SendGiftDialog sendGiftDialog);
}
