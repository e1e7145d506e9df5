/*
 * Provides a no-argument callback that joins a voice room from a broadcast and then hides the
 * person room's input bar. The room id and source come from the constructor and are passed through
 * unchanged.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class BroadcastDialogInvoker implements Function0 {
    public final Long roomId;
    public final PersonVoiceRoomActivity activity;
    public final String source;
    public final String type;

    public BroadcastDialogInvoker(PersonVoiceRoomActivity activity, Long roomId, String source) {
        this.activity = activity;
        this.roomId = roomId;
        // The constructor always leaves type null, so invoke() always sends "broadcast" as the
        // join type.
        this.type = null;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Joins before hiding the bar; the activity is passed in several roles the helper expects.
        VoiceRoomHelper.getInstance().joinVoiceRoom(activity, activity, activity.getSupportFragmentManager(), roomId, type == null ? "broadcast" : type, activity, source);

        activity.binding.inputBar.setVisibility(View.GONE);

        return null;
    }
}
