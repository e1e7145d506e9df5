package com.caldetia.android.ui.voiceRoom

/**
 * Runs on the UI thread when a mount (car) animation of VoiceRoomActivity has played: ends it the
 * way the mount player's end does, which frees the view and plays the next queued mount.
 */
class MountGiftRunnable(
    val activity: VoiceRoomActivity
) : Runnable {
    override fun run() {
        activity.carPlayerAction.endAction()
    }
}
