/*
 * Performs member injection for the my-voice-rooms activity through its generated component. The
 * activity's injected flag is the only guard, so a repeated context callback leaves injection
 * alone.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the Hilt injection once, as soon as the activity has a context.
public final class MyVoiceRoomsContextListener implements OnContextAvailableListener {

    public final Hilt_MyVoiceRoomsActivity activity;

    public MyVoiceRoomsContextListener(Hilt_MyVoiceRoomsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MyVoiceRoomsActivity activity = this.activity;
        // The flag is set before the injector call, so the call is not retried even if it throws.
        if (!activity.injected) {
            activity.injected = true;
            // The generated component must implement MyVoiceRoomsActivity_GeneratedInjector, or
            // the cast throws.
            MyVoiceRoomsActivity_GeneratedInjector injector = (MyVoiceRoomsActivity_GeneratedInjector) activity.generatedComponent();
            injector.injectMyVoiceRoomsActivity();
        }
    }
}
