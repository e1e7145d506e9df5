package com.caldetia.android.ui.voiceRoom;

/**
 * Callback for a room-level event; it carries no data.
 */
public interface RoomEventCallback {
    void onRoomEvent();
}
