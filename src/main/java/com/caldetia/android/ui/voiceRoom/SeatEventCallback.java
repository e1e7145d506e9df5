package com.caldetia.android.ui.voiceRoom;

/**
 * Callback for a seat event; it carries no data.
 */
public interface SeatEventCallback {
    void onSeatEvent();
}
