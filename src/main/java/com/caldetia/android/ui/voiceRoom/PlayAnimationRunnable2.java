/*
 * Runnable that plays the side animation view of the voice room with a repeat count of 2. It does
 * nothing if the activity is destroyed or finishing, or if its binding is null, so a delayed run
 * never touches a torn-down screen.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.databinding.ActivityVoiceRoomBinding;

public final class PlayAnimationRunnable2 implements Runnable {
    public final VoiceRoomActivity activity;

    public PlayAnimationRunnable2(VoiceRoomActivity voiceRoomActivity) {
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void run() {
        VoiceRoomActivity voiceRoomActivity = this.activity;
        if (!voiceRoomActivity.isDestroyed() && !voiceRoomActivity.isFinishing()) {
            ActivityVoiceRoomBinding activityVoiceRoomBinding = voiceRoomActivity.binding;
            if (activityVoiceRoomBinding != null) {
                activityVoiceRoomBinding.sidePagView.setRepeatCount(2);
                voiceRoomActivity.binding.sidePagView.play();
            }
        }
    }
}
