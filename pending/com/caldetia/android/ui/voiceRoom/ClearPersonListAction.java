/*
 * Kotlin no-argument callback bound to one PersonVoiceRoomActivity. Each invoke calls the
 * activity's updatePersonList with null instead of a list, then returns null as its Function0
 * result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.jvm.functions.Function0;

public final class ClearPersonListAction implements Function0 {
    public final PersonVoiceRoomActivity activity;

    public ClearPersonListAction(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog logger = PersonVoiceRoomActivity.logger;
        this.activity.updatePersonList(null);
        return null;
    }
}
