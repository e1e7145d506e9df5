/*
 * Performs member injection for the person voice room activity through the holder's generated
 * component. The holder's injected flag ensures that a repeated context callback does not inject
 * again.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

// Runs the Hilt injection once, as soon as the activity has a context.
public final class PersonVoiceRoomContextListener implements OnContextAvailableListener {

    public final HiltVoiceRoomActivity3 holder;

    public PersonVoiceRoomContextListener(HiltVoiceRoomActivity3 holder) {
        this.holder = holder;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltVoiceRoomActivity3 holder = this.holder;
        // The flag is set first, so injection is attempted at most once per holder.
        if (!holder.injected) {
            holder.injected = true;
            // The cast requires the component to implement
            // PersonVoiceRoomActivity_GeneratedInjector.
            PersonVoiceRoomActivity_GeneratedInjector injector = (PersonVoiceRoomActivity_GeneratedInjector) holder.generatedComponent();
            injector.injectPersonVoiceRoomActivity();
        }
    }
}
