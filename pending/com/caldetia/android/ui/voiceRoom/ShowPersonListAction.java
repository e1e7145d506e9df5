/*
 * Kotlin one-argument callback that casts its argument to a List and hands it to the person room
 * activity's updatePersonList, returning null. A non-List argument throws ClassCastException,
 * while null passes straight through.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShowPersonListAction implements Function1 {
    public final PersonVoiceRoomActivity activity;

    public ShowPersonListAction(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        CaldetiaLog logger = PersonVoiceRoomActivity.logger;
        this.activity.updatePersonList(list);
        return null;
    }
}
