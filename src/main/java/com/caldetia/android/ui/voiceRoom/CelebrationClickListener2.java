/*
 * Click handler for the fun voice room celebration view. It records the click for tracking, then
 * runs the action carried by the activity's current celebration.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomCelebration;
import com.vallavan.action.ActionUtils;

import tracking.ClickTracker;

public final class CelebrationClickListener2 implements View.OnClickListener {
    public final FunVoiceRoomActivity activity;

    public CelebrationClickListener2(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ClickTracker.trackClick(view);
        VoiceRoomCelebration celebration = activity.celebration;
        // Until the activity has a celebration set, a click is only tracked.
        if (celebration == null) {
            return;
        }
        ActionUtils.doAction(activity, celebration.getAction());
    }
}
