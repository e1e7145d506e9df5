/*
 * Callback that hands a list result to the person voice room activity's refreshList. The argument
 * is cast to List, so any other type throws ClassCastException.
 */
package com.caldetia.android.ui.voiceRoom;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PersonRoomListAction implements Function1 {
    public final PersonVoiceRoomActivity activity;

    public PersonRoomListAction(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        this.activity.refreshList(list);
        return null;
    }
}
