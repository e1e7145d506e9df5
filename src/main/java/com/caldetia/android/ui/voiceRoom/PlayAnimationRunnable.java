/*
 * Starts the pagEffectNine animation with a repeat count of 2, but only while the activity is
 * neither destroyed nor finishing and its binding is set.
 */
package com.caldetia.android.ui.voiceRoom;

public final class PlayAnimationRunnable implements Runnable {
    public final FunVoiceRoomActivity activity;

    public PlayAnimationRunnable(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        if (null != activity.binding) {
            activity.binding.pagEffectNine.setRepeatCount(2);
            activity.binding.pagEffectNine.play();
        }
    }
}
