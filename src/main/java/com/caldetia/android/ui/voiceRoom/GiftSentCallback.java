/*
 * Reacts after a gift is sent from the voice room dialog. Only a new-user gift matters here: it
 * hides the guide bubble and the gift guide view, then records that the guide was shown. The board
 * list, count, flag and server response are ignored, and gift must not be null.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.Gift;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.utils.DataStoreUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class GiftSentCallback implements Function5<List, Gift, Integer, Boolean, GiftViewModel.SendGiftResponse, Unit> {
    public final VoiceRoomActivity activity;

    public GiftSentCallback(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List giftBoardList, Gift gift, Integer giftNumber, Boolean isGift, GiftViewModel.SendGiftResponse response) {
        if (gift.isNewUserGift()) {
            activity.hideGuideBubble();
            activity.binding.giftGuideView.setVisibility(android.view.View.GONE);
            // The key ends with the current user id, so each account on the device keeps its own
            // flag, for example HAVE_SHOW_GIFT_GUIDE42 for user 42.
            DataStoreUtils.putBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId(), true);
        }
        return null;
    }
}
