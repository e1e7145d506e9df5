/*
 * Wraps a call to the activity's refreshRoomState so it can be posted or scheduled as a Runnable.
 */
package com.caldetia.android.ui.voiceRoom;

public final class RoomActivityRunnable implements Runnable {
    public final FunVoiceRoomActivity activity;

    public RoomActivityRunnable(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRoomState();
    }
}
