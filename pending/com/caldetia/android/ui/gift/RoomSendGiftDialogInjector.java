package com.caldetia.android.ui.gift;

/**
 * Component side of the room send-gift dialog's one-time injection.
 */
public interface RoomSendGiftDialogInjector {
  void injectRoomSendGiftDialog(RoomSendGiftDialog roomSendGiftDialog);
}
