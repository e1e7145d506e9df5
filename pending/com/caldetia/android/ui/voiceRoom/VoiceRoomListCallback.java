/*
 * Kotlin function callback that casts its argument to a List, hands it to
 * VoiceRoomActivity.showRecommendRooms and returns null as the Function1 result.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.utils.CaldetiaLog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VoiceRoomListCallback implements Function1 {
    public final VoiceRoomActivity activity;

    public VoiceRoomListCallback(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        CaldetiaLog log = VoiceRoomActivity.log;
        this.activity.showRecommendRooms(list);
        return null;
    }
}
