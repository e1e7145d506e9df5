/*
 * Takes a noble room chat message and has the fun voice room activity load the room that message
 * names, passing null as the second argument.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.NobleRoomChatMsg;

import kotlin.jvm.functions.Function1;

public final class NobleRoomMessageHandler implements Function1 {
    public final FunVoiceRoomActivity activity;

    public NobleRoomMessageHandler(FunVoiceRoomActivity funVoiceRoomActivity) {
        this.activity = funVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and getRoomId call expect a non-null message; a null argument would throw.
        NobleRoomChatMsg nobleRoomChatMsg = (NobleRoomChatMsg) obj;
        this.activity.getNewLoginRoomResult(nobleRoomChatMsg.getRoomId(), null);
        return null;
    }
}
