/*
 * Performs member injection for the edit-room-name screen the first time a context becomes
 * available, using the activity's generated component cast to EditRoomNameActivityInjector.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditRoomNameContextListener implements OnContextAvailableListener {
    public final HiltVoiceRoomActivity activity;

    public EditRoomNameContextListener(HiltVoiceRoomActivity hiltVoiceRoomActivity) {
        this.activity = hiltVoiceRoomActivity;
    }

    @Override
    public final void onContextAvailable(Context it) {
        // The loading flag is set before injecting, so a later context callback does not inject a
        // second time.
        if (!this.activity.loading) {
            this.activity.loading = true;
            EditRoomNameActivityInjector component = (EditRoomNameActivityInjector) this.activity.generatedComponent();
            EditRoomNameActivity editRoomNameActivity = (EditRoomNameActivity) this.activity;
            component.injectEditRoomNameActivity();
        }
    }
}
