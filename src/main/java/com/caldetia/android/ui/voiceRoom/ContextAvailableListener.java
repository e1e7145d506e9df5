/*
 * Runs Hilt injection for the voice room activity the first time its context becomes available.
 * The activity registers this listener in its constructor, and the injected flag makes later
 * context events skip the work.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextAvailableListener implements OnContextAvailableListener {
    public final HiltVoiceRoomActivity2 activity;

    public ContextAvailableListener(HiltVoiceRoomActivity2 hiltVoiceRoomActivity) {
        this.activity = hiltVoiceRoomActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltVoiceRoomActivity2 hiltVoiceRoomActivity = this.activity;
        // Inject only once, the first time a context is available
        if (!hiltVoiceRoomActivity.injected) {
            hiltVoiceRoomActivity.injected = true;
            // generatedComponent creates the component manager on first use. The cast requires the
            // component to implement FunVoiceRoomActivityInjector.
            FunVoiceRoomActivityInjector injector = (FunVoiceRoomActivityInjector) hiltVoiceRoomActivity.generatedComponent();
            FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) hiltVoiceRoomActivity;
            injector.inject();
        }
    }
}
