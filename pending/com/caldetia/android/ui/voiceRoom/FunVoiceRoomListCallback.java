package com.caldetia.android.ui.voiceRoom;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards a loaded room list to the activity; null clears it.
 */
public final class FunVoiceRoomListCallback implements Function1<List, Unit> {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomListCallback(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List info) {
        activity.refreshRoomList(info);
        return null;
    }
}
