/*
 * Kotlin one-argument function that takes a noble room chat message and sends the person voice
 * room activity to that message's room. It always returns null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.NobleRoomChatMsg;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function1;

public final class NobleRoomMessageHandler2 implements Function1 {
    public final PersonVoiceRoomActivity activity;

    public NobleRoomMessageHandler2(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NobleRoomChatMsg nobleRoomChatMsg = (NobleRoomChatMsg) obj;
        CaldetiaLog log = PersonVoiceRoomActivity.LOG;
        // Passes null as the second argument, where the global gift handler passes a worship id.
        this.activity.jumpToRoom(nobleRoomChatMsg.getRoomId(), null);
        return null;
    }
}
