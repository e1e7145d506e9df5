package com.caldetia.android.ui.voiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clears the room list by passing null to the list refresh.
 */
public final class FunVoiceRoomListClearAction implements Function0<Unit> {

    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomListClearAction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.refreshRoomList(null);
        return null;
    }
}
