/*
 * Posted task that plays the person room's gift animation view. It does nothing if the activity is
 * destroyed or finishing, or if its binding is null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.databinding.ActivityPersonVoiceRoomBinding;

public final class PersonGiftAnimRunnable implements Runnable {
    public final PersonVoiceRoomActivity activity;

    public PersonGiftAnimRunnable(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final void run() {
        PersonVoiceRoomActivity activity = this.activity;
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            ActivityPersonVoiceRoomBinding binding = activity.binding;
            if (binding != null) {
                // The repeat count of 2 is set before play() so that it applies to this run.
                binding.giftAnimView.setRepeatCount(2);
                activity.binding.giftAnimView.play();
            }
        }
    }
}
