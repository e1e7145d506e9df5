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

/**
 * Handles a successful gift send from the gift panel.
 */
public final class GiftSentHandler5 implements Function5<List<VoiceRoomInfo>, Gift, Integer, Boolean, GiftViewModel.SendGiftResponse, Void> {

    public final FunVoiceRoomActivity activity;

    public GiftSentHandler5(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void invoke(List<VoiceRoomInfo> targets, Gift gift, Integer giftCount, Boolean flag, GiftViewModel.SendGiftResponse response) {
        // Nothing is updated once the activity is finishing.
        if (activity.isFinishing()) return null;

        List<ViewPosition> viewPositions = new ArrayList<>();
        // Collects the screen positions of recipients that have a seat index and a known position;
        // they are not used further in this method.
        for (VoiceRoomInfo v : targets) {
            if (v.getIndex() == null) {
                continue;
            }
            ViewPosition viewPo = activity.viewPositions.get(v.getIndex());
            if (viewPo != null) {
                viewPositions.add(viewPo);
            }
        }

        // Basic and box gifts release the cached special-package data.
        if (gift.isBasicGift() || gift.isBoxGift()) {
            PaketSpesialHelper paketSpesialHelper = activity.paketSpesialHelper;
            if (paketSpesialHelper != null) {
                paketSpesialHelper.releasePaketData();
            }
        }
        // 新手指引结束
        if (gift.isNewUserGift()) {
            // Finishing a new-user gift ends the guide: sync, hide the guide view, and save a
            // per-user flag so it is not shown again.
            activity.syncNewUserGuideOnGiftSuccess();

            activity.giftGuide.show(false, null);
            // The key is suffixed with the current user id so each account on the device has its
            // own flag.
            DataStoreUtils.putBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId(), true);
        }
        return null;
    }
}
