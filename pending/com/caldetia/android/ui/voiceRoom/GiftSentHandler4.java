/*
 * Reacts to a completed gift send in the person voice room and ignores the receivers, count, combo
 * flag and server response. Only a new-user gift triggers work: it cancels the pending special
 * gift task, hides the gift guide and stores a seen flag.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.Gift;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.utils.DataStoreUtils;

import java.util.List;

import kotlin.jvm.functions.Function5;

public final class GiftSentHandler4 implements Function5 {
    public final PersonVoiceRoomActivity activity;

    public GiftSentHandler4(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public final Object invoke(Object list, Object gift, Object count, Object isCombo, Object response) {
        List receivers = (List) list;
        Gift sentGift = (Gift) gift;
        Integer giftCount = (Integer) count;
        Boolean combo = (Boolean) isCombo;
        GiftViewModel.SendGiftResponse sendGiftResponse = (GiftViewModel.SendGiftResponse) response;
        PersonVoiceRoomActivity personVoiceRoomActivity = this.activity;
        // The flag key is the fixed prefix followed by the current user id, so each signed-in user
        // gets a separate flag.
        if (sentGift.isNewUserGift()) {
            personVoiceRoomActivity.cancelSpecialGiftTask();
            personVoiceRoomActivity.giftGuideHelper.showGuide(false, null);
            StringBuilder sb = new StringBuilder();
            sb.append("HAVE_SHOW_GIFT_GUIDE");
            sb.append(CurrentUserHelper.INSTANCE.getCurrentUserId());
            DataStoreUtils.putBoolean(sb.toString(), true);
        }
        return null;
    }
}
