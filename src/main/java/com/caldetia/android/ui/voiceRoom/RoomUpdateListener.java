package com.caldetia.android.ui.voiceRoom;

/**
 * Callback fired after room data has changed.
 */
public interface RoomUpdateListener {
  void onRoomUpdated();
}
