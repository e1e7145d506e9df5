/*
 * Function0 action that joins the voice room named by a diamond luck gift, with follow, through
 * the shared VoiceRoomHelper instance. The PersonVoiceRoomActivity fills three of the argument
 * slots, together with its support fragment manager, the gift's room id and the literal
 * "broadcast". invoke always returns null.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift;
import com.caldetia.android.ui.utils.CaldetiaLog;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Action for the diamond luck gift banner: joins the gift's room with follow (the banner view it
 * hid stands nowhere).
 */
public final class DiamondLuckGiftAction implements Function0 {
    public final PersonVoiceRoomActivity activity;
    public final VoiceRoomDiamondLuckGift gift;

    public DiamondLuckGiftAction(PersonVoiceRoomActivity activity, VoiceRoomDiamondLuckGift gift) {
        this.activity = activity;
        this.gift = gift;
    }

    @Override
    public final Object invoke() {
        CaldetiaLog log = PersonVoiceRoomActivity.log;
        PersonVoiceRoomActivity activity = this.activity;
        Lazy<VoiceRoomHelper> helper = VoiceRoomHelper.instanceLazy;
        VoiceRoomHelper.Companion.getInstance().joinVoiceRoomWithFollow(
                activity,
                activity,
                activity.getSupportFragmentManager(),
                this.gift.getRoomId(),
                "broadcast",
                null,
                activity,
                null);
        // ActivityPersonVoiceRoomBinding.luckGiftBanner stands nowhere
        return null;
    }
}
