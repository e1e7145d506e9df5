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

import kotlin.Unit;
import kotlin.jvm.functions.Function5;

/**
 * Handles a successful gift send from the gift panel.
 */
public final class GiftSentHandler5 implements Function5<List<? extends VoiceRoomInfo>, Gift, Integer, Boolean, GiftViewModel.SendGiftResponse, Unit> {

    public final FunVoiceRoomActivity activity;

    public GiftSentHandler5(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(List<? extends VoiceRoomInfo> targets, Gift gift, Integer giftCount, Boolean flag, GiftViewModel.SendGiftResponse response) {
        // Nothing is updated once the activity is finishing.
        if (activity.isFinishing()) return Unit.INSTANCE;

        List<ViewPosition> viewPositions = new ArrayList<>();
        // nothing collects the recipients' screen positions: FunVoiceRoomActivity.viewPositions stands nowhere

        // Basic and box gifts release the cached special-package data.
        if (gift.isBasicGift() || gift.isBoxGift()) {
            PaketSpesialHelper paketSpesialHelper = activity.paketSpesialHelper;
            if (paketSpesialHelper != null) {
                paketSpesialHelper.releasePaketData();
            }
        }
        // 新手指引结束
        if (gift.isNewUserGift()) {
            // Finishing a new-user gift ends the guide: save a per-user flag so it is not shown again.
            // nothing syncs the guide: FunVoiceRoomActivity.syncNewUserGuideOnGiftSuccess() stands nowhere
            // nothing hides the guide view: FunVoiceRoomActivity.giftGuide stands nowhere
            // The key is suffixed with the current user id so each account on the device has its
            // own flag.
            DataStoreUtils.putBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId(), true);
        }
        return Unit.INSTANCE;
    }
}
