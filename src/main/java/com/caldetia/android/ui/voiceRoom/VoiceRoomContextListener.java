/*
 * Runs Hilt injection for the voice room activity when its context becomes available. The
 * activity's injected flag makes later callbacks return early.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VoiceRoomContextListener implements OnContextAvailableListener {
    public final BaseHiltVoiceRoomActivity activity;

    public VoiceRoomContextListener(BaseHiltVoiceRoomActivity baseHiltVoiceRoomActivity) {
        this.activity = baseHiltVoiceRoomActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        BaseHiltVoiceRoomActivity baseHiltVoiceRoomActivity = this.activity;
        if (baseHiltVoiceRoomActivity.injected) {
            return;
        }
        // The flag is set before injection, so a repeated callback during or after injection does
        // not inject a second time.
        baseHiltVoiceRoomActivity.injected = true;
        // generatedComponent creates the component on first use. It is cast to the injector
        // interface, whose injectVoiceRoomActivity call performs the injection.
        VoiceRoomActivityInjector injector = (VoiceRoomActivityInjector) baseHiltVoiceRoomActivity.generatedComponent();
        // the component is only ever attached to a VoiceRoomActivity
        VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) baseHiltVoiceRoomActivity;
        injector.injectVoiceRoomActivity();
    }
}
