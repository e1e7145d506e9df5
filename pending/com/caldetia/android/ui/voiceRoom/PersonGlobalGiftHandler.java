/*
 * Kotlin one-argument function that takes a global gift message and calls the person voice room
 * activity's jumpToRoom with the message's room id and worship id. It returns null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGlobalGiftMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function1;

public final class PersonGlobalGiftHandler implements Function1 {
    public final PersonVoiceRoomActivity activity;

    public PersonGlobalGiftHandler(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        VoiceRoomGlobalGiftMessage voiceRoomGlobalGiftMessage = (VoiceRoomGlobalGiftMessage) obj;
        CaldetiaLog log = PersonVoiceRoomActivity.LOG;
        // Both values come straight from the message and are not checked for null here.
        this.activity.jumpToRoom(voiceRoomGlobalGiftMessage.getRoomId(), voiceRoomGlobalGiftMessage.getWorshipId());
        return null;
    }
}
