/*
 * Function0 action for a hot-degree rank message: it joins that message's room with follow through
 * the shared VoiceRoomHelper, passing the activity as context and its support fragment manager. It
 * then hides the hot-rank entrance on the current screen.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class HotDegreeRankAction implements Function0 {
    public final FunVoiceRoomActivity activity;
    public final HotDegreeRankFirstMessage message;

    public HotDegreeRankAction(FunVoiceRoomActivity activity, HotDegreeRankFirstMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog log = FunVoiceRoomActivity.log;
        FunVoiceRoomActivity activity = this.activity;
        Lazy<VoiceRoomHelper> helper = VoiceRoomHelper.instanceLazy;
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(
                activity,
                activity,
                activity.getSupportFragmentManager(),
                this.message.getRoomId(),
                "broadcast",
                null,
                activity,
                null);
        // Hidden right after the join call is issued, without waiting for the join's outcome.
        activity.binding.hotRankEntrance.setVisibility(View.GONE);
        return null;
    }
}
