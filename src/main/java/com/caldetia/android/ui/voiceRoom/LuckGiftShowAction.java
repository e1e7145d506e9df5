/*
 * Callback for a diamond luck gift broadcast. It asks the voice room helper to join the gift's
 * room with follow, passing the current activity and its fragment manager and tagging the source
 * as broadcast. Then it hides the bottom container.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;

import kotlin.jvm.functions.Function0;

public final class LuckGiftShowAction implements Function0 {
    public final FunVoiceRoomActivity activity;

    public final VoiceRoomDiamondLuckGift luckGift;

    public LuckGiftShowAction(FunVoiceRoomActivity funVoiceRoomActivity, VoiceRoomDiamondLuckGift voiceRoomDiamondLuckGift) {
        this.activity = funVoiceRoomActivity;
        this.luckGift = voiceRoomDiamondLuckGift;
    }

    @Override
    public final Object invoke() {
        FunVoiceRoomActivity funVoiceRoomActivity = this.activity;
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(funVoiceRoomActivity, funVoiceRoomActivity, funVoiceRoomActivity.getSupportFragmentManager(), this.luckGift.getRoomId(), "broadcast", null, funVoiceRoomActivity, null);
        funVoiceRoomActivity.binding.bottomContainer.setVisibility(View.GONE);
        return null;
    }
}
