package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Shared handler for global gift messages (type 0) and sent gifts (other types); the activity
 * members that each type called stand nowhere.
 */
public final class RoomEventHandler implements Function1 {
    public final int type;
    public final BaseVoiceRoomActivity activity;

    public RoomEventHandler(BaseVoiceRoomActivity baseVoiceRoomActivity, int i) {
        this.type = i;
        this.activity = baseVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.type != 0) {
            // Non-zero types require a VoiceRoomActivity and a List argument or the cast throws.
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) this.activity;
            // VoiceRoomActivity.onGiftsSent(List) stands nowhere
            return null;
        }
        // Type 0 requires a FunVoiceRoomActivity.
        FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.activity;
        VoiceRoomGlobalGiftMessage message = (VoiceRoomGlobalGiftMessage) obj;
        // FunVoiceRoomActivity.enterRoom(Long, String) stands nowhere
        return null;
    }
}
