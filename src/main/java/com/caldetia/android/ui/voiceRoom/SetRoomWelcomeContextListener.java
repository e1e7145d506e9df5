/*
 * Runs the activity's injection when its context becomes available. The injected flag makes it run
 * only once per host, even if the callback fires again.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SetRoomWelcomeContextListener implements OnContextAvailableListener {

    public final VoiceRoomBaseActivity2 host;

    public SetRoomWelcomeContextListener(VoiceRoomBaseActivity2 activity) {
        this.host = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeat call skips the block.
        if (!host.injected) {
            host.injected = true;
            SetRoomWelcomeActivityInjector injector = ((SetRoomWelcomeActivityInjector) host.generatedComponent());
            // This cast requires the host to be a SetRoomWelcomeActivity; otherwise a
            // ClassCastException is thrown.
            SetRoomWelcomeActivity activity = (SetRoomWelcomeActivity) host;
            injector.injectSetRoomWelcomeActivity();
        }
    }
}
