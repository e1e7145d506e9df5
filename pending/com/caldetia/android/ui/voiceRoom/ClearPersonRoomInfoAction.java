/*
 * Callback that clears the person voice room's list by passing null to the captured activity's
 * refreshList.
 */
package com.caldetia.android.ui.voiceRoom;

import kotlin.jvm.functions.Function0;

public final class ClearPersonRoomInfoAction implements Function0 {
    public final PersonVoiceRoomActivity activity;

    public ClearPersonRoomInfoAction(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.refreshList(null);
        return null;
    }
}
