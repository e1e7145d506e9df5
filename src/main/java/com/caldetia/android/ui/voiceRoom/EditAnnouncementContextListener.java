/*
 * Runs the generated injector for the holder activity when its context first becomes available.
 * The holder's injected flag is set before inject() runs, so later context events skip the step.
 */
package com.caldetia.android.ui.voiceRoom;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class EditAnnouncementContextListener implements OnContextAvailableListener {
    public final BaseVoiceRoomActivity2 holder;

    public EditAnnouncementContextListener(final BaseVoiceRoomActivity2 holder) {
        this.holder = holder;
    }


    @Override
    public void onContextAvailable(final Context context) {
        // inject only once
        if (!holder.injected) {
            holder.injected = true;
            // generatedComponent() must return an EditAnnouncementInjector or this cast fails.
            EditAnnouncementInjector injector = (EditAnnouncementInjector) holder.generatedComponent();
            injector.inject();
        }
    }
}
