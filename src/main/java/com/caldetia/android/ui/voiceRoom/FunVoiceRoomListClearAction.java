package com.caldetia.android.ui.voiceRoom;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Meant to clear the room list through the activity's list refresh, which stands nowhere.
 */
public final class FunVoiceRoomListClearAction implements Function0<Unit> {

    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomListClearAction(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // FunVoiceRoomActivity.refreshRoomList(List) stands nowhere
        return null;
    }
}
