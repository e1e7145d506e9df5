/*
 * Provides a no-argument callback that jumps to the room named in a hot-degree rank message and
 * hides the broadcast banner.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.body.HotDegreeRankFirstMessage;

import kotlin.jvm.functions.Function0;

public final class HotDegreeRankBroadcastInvoker implements Function0 {
    public final VoiceRoomActivity activity;
    public final HotDegreeRankFirstMessage message;

    public HotDegreeRankBroadcastInvoker(VoiceRoomActivity activity, HotDegreeRankFirstMessage message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public Object invoke() {
        // Joins with follow, using "broadcast" as the source and null for the two optional
        // arguments.
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(activity, activity, activity.getSupportFragmentManager(),
                message.getRoomId(), "broadcast", null, activity, null);

        // Hides the banner after the join call has been made, whatever its outcome.
        activity.binding.broadcastView.setVisibility(View.GONE);
        return null;
    }
}
