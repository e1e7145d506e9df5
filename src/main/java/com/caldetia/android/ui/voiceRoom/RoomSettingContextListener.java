/*
 * Runs the injection once, when the activity's context becomes available.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the Hilt injection of the activity once, when its context becomes available.
 */
public final class RoomSettingContextListener implements OnContextAvailableListener {

    public final VoiceRoomBaseActivity activity;

    public RoomSettingContextListener(VoiceRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The activity's injected flag guards this, so later context events skip it.
        if (!activity.injected) {
            activity.injected = true;
            ((RoomSettingActivityInjector) activity.generatedComponent())
                    .injectRoomSettingActivity();
        }
    }
}
