/*
 * Reports the fun voice room's current mode as a label. It checks PK, then KTV, then celebration,
 * and the first match wins; an empty string means none applies.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class RoomTypeProvider implements Function0 {
    public final FunVoiceRoomActivity activity;

    public RoomTypeProvider(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog logger = FunVoiceRoomActivity.LOG;
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        // Example: a room that is both in PK and in KTV yields "room_in_pk".
        return funVoiceRoomActivity.isPkRunning() ? "room_in_pk" : funVoiceRoomActivity.isKtv() ? "ktv" : funVoiceRoomActivity.isCelebration() ? "celebration" : "";
    }
}
