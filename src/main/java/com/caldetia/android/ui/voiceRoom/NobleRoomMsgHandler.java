/*
 * Reacts to a noble room chat message by switching the voice room activity to the room id that
 * message carries, then returns Unit.INSTANCE.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.NobleRoomChatMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NobleRoomMsgHandler implements Function1<NobleRoomChatMsg, Unit> {

    public final VoiceRoomActivity activity;

    public NobleRoomMsgHandler(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(NobleRoomChatMsg msg) {
        activity.switchRoom(msg.getRoomId());
        return Unit.INSTANCE;
    }
}
