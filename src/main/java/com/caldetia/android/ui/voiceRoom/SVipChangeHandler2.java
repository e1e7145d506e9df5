/*
 * On an SVipChangeMessage, switches the voice room activity to the room id that message carries
 * and returns null as the Void result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SVipChangeMessage;

import kotlin.jvm.functions.Function1;

public final class SVipChangeHandler2 implements Function1<SVipChangeMessage, Void> {
    public final VoiceRoomActivity activity;

    public SVipChangeHandler2(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void invoke(SVipChangeMessage sVipChangeMessage) {
        activity.switchRoom(sVipChangeMessage.getRoomId());
        return null;
    }
}
