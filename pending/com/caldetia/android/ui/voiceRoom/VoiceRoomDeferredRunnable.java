/*
 * Wraps activity.refreshRoom() as a Runnable so that it can be queued, keeping the activity until
 * it runs.
 */
package com.caldetia.android.ui.voiceRoom;

public final class VoiceRoomDeferredRunnable implements Runnable {
    public final VoiceRoomActivity activity;

    public VoiceRoomDeferredRunnable(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshRoom();
    }
}
