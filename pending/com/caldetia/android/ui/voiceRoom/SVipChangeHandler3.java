/*
 * Reacts to an SVip change message by refreshing the fun voice room's info for the room id that
 * the message carries.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SVipChangeMessage;

import kotlin.jvm.functions.Function1;

public final class SVipChangeHandler3 implements Function1 {
    public final FunVoiceRoomActivity activity;

    public SVipChangeHandler3(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        SVipChangeMessage message = (SVipChangeMessage) o;
        // A null activity throws here, before the refresh is reached.
        activity.getClass();
        activity.refreshRoomInfo(message.getRoomId(), null);
        return null;
    }
}
