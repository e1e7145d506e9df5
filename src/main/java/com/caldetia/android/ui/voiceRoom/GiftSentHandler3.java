/*
 * Runs after a gift is sent in the voice room, with the targets, the gift, the count, the batch
 * flag and the server response. It does nothing once the activity is finishing. For basic or box
 * gifts it releases the held special-package data. For the new-user gift only, it hides the guide
 * bubble and guide view, then stores a per-user flag so the guide is not shown again.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.local.ViewPosition;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.utils.DataStoreUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function5;

public final class GiftSentHandler3 implements Function5 {
    public final VoiceRoomActivity activity;

    public GiftSentHandler3(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object targets, Object giftItem, Object totalCount, Object isBatchGift, Object response) {
        // The five arguments arrive untyped and are cast in order, so a caller passing them in
        // another order fails here.
        List targets2 = (List) targets;
        Gift giftItem2 = (Gift) giftItem;
        Integer totalCount2 = (Integer) totalCount;
        Boolean isBatchGift2 = (Boolean) isBatchGift;
        GiftViewModel.SendGiftResponse response2 = (GiftViewModel.SendGiftResponse) response;
        if (!this.activity.isFinishing()) {
            ViewPosition pos;
            ArrayList<ViewPosition> viewPositions = new ArrayList<>();
            for (Object o : targets2) {
                VoiceRoomInfo info = (VoiceRoomInfo) o;
                // A target with no seat index is skipped, and an index with no recorded position
                // adds nothing.
                if (info.getIndex() == null) {
                    continue;
                }
                pos = this.activity.viewPositions.get(info.getIndex().intValue());
                if (pos != null) {
                    viewPositions.add(pos);
                }
            }
            if (giftItem2.isBasicGift() || giftItem2.isBoxGift()) {
                PaketSpesialHelper paketSpesialHelper = this.activity.paketSpesialHelper;
                if (paketSpesialHelper != null) {
                    paketSpesialHelper.releasePaketData();
                }
            }
            // Every gift that is not the new-user gift stops here, after the package release.
            if (!giftItem2.isNewUserGift()) {
                return null;
            }
            // The new-user gift has been sent, so the gift guide is not shown again for this user
            this.activity.hideGuideBubble();
            this.activity.binding.giftGuideView.setVisibility(android.view.View.GONE);
            // Example: for current user id 42 the key is "HAVE_SHOW_GIFT_GUIDE42", so each user
            // has a separate flag.
            StringBuilder key = new StringBuilder();
            key.append("HAVE_SHOW_GIFT_GUIDE");
            CurrentUserHelper currentUserHelper = CurrentUserHelper.INSTANCE;
            key.append(currentUserHelper.getCurrentUserId());
            DataStoreUtils.putBoolean(key.toString(), true);
        }
        return null;
    }
}
