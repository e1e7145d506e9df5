/*
 * Callback for a hot-degree rank-first broadcast in the personal voice room. It joins the
 * message's room with follow through the voice room helper, tagged "broadcast", then hides the
 * bottom container.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;

import kotlin.jvm.functions.Function0;

public final class PersonHotDegreeRankFunction implements Function0 {

    public final PersonVoiceRoomActivity activity;
    public final HotDegreeRankFirstMessage message;

    public PersonHotDegreeRankFunction(final PersonVoiceRoomActivity activity, final HotDegreeRankFirstMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke() {
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity, activity, activity.getSupportFragmentManager(),
                message.getRoomId(), "broadcast", null, activity, null);
        // The container is hidden as soon as the helper call returns, and nothing here checks
        // whether the join succeeded.
        activity.binding.bottomContainer.setVisibility(View.GONE);
        return null;
    }
}
