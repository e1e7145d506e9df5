/*
 * Action run for a diamond luck gift. It asks VoiceRoomHelper to join the gift's room with follow,
 * passing the activity in three roles along with its fragment manager and the source tag
 * "broadcast", then hides the broadcast view. It returns null because a Function0 must return an
 * object.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;

import kotlin.jvm.functions.Function0;

public final class DiamondLuckGiftAction2 implements Function0 {
    public final VoiceRoomActivity activity;
    public final VoiceRoomDiamondLuckGift luckGift;

    public DiamondLuckGiftAction2(final VoiceRoomActivity activity, VoiceRoomDiamondLuckGift luckGift) {
        this.activity = activity;
        this.luckGift = luckGift;
    }

    @Override
    public final Object invoke() {
        VoiceRoomActivity activity2 = activity;
        VoiceRoomHelper.getInstance().joinVoiceRoomWithFollow(activity2, activity2, activity.getSupportFragmentManager(), luckGift.getRoomId(), "broadcast",
            null, activity2, null);
        activity2.binding.broadcastView.setVisibility(View.GONE);
        return null;

    }
}
