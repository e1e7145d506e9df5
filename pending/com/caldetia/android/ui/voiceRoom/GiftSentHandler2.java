/*
 * Runs after a gift is sent from the personal voice room, but only while the activity is alive.
 * For basic and box gifts it frees the special package data. For the new-user gift it notifies the
 * activity, calls the gift guide with false and records, per user, that the guide has been shown.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.local.ViewPosition;
import com.caldetia.android.data.model.Gift;
import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.utils.DataStoreUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

public final class GiftSentHandler2
        implements Function5<List<VoiceRoomInfo>, Gift, Integer, Boolean, GiftViewModel.SendGiftResponse, Unit> {

    public final PersonVoiceRoomActivity activity;

    public GiftSentHandler2(PersonVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<VoiceRoomInfo> list,
                       Gift gift,
                       Integer integer,
                       Boolean aBoolean,
                       GiftViewModel.SendGiftResponse sendGiftResponse) {
        // Returns before touching any activity state once the activity is finishing.
        if (activity.isFinishing()) {
            return null;
        }
        List<ViewPosition> viewPositions = new ArrayList<>();
        for (VoiceRoomInfo voiceRoomInfo : list) {
            if (voiceRoomInfo.getIndex() == null) {
                continue;
            }
            ViewPosition viewPosition = activity.viewPositions.get(voiceRoomInfo.getIndex());
            if (null != viewPosition) {
                viewPositions.add(viewPosition);
            }
        }
        if (gift.isBasicGift() || gift.isBoxGift()) {
            // paketSpesialHelper may be null, and then nothing is released.
            if (activity.paketSpesialHelper != null) {
                activity.paketSpesialHelper.releasePaketData();
            }
        }

        if (gift.isNewUserGift()) {
            activity.onNewUserGiftSent();
            activity.giftGuide.show(false, null);
            // The flag key ends with the current user id, so each account keeps its own flag; user
            // 123 writes HAVE_SHOW_GIFT_GUIDE123.
            DataStoreUtils.putBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId(), true);
        }
        return null;
    }
}
