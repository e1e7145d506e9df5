package com.caldetia.android.ui.voiceRoom;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives a loaded room list (the activity's list refresh stands nowhere).
 */
public final class FunVoiceRoomListCallback implements Function1<List, Unit> {
    public final FunVoiceRoomActivity activity;

    public FunVoiceRoomListCallback(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List info) {
        // FunVoiceRoomActivity.refreshRoomList(List) stands nowhere
        return null;
    }
}
