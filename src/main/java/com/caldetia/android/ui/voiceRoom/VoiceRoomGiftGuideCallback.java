/*
 * Handles the gift-guide bubble reply for a voice room. When the server says the bubble should
 * show and the current user's stored flag is unset, it logs a bubble-show event with the room,
 * enterSource and the getBuyNewBeePack value. A null reply is logged with two "-1" values. A
 * missing payload, a missing view or a closing activity ends the call quietly, and failures are
 * ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.utils.DataStoreUtils;

public final class VoiceRoomGiftGuideCallback extends app.response.single.ApiCallback<VoiceRoomGiftGuideBubbleInfo> {
    public final VoiceRoomPresenter holder;

    public VoiceRoomGiftGuideCallback(VoiceRoomPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(final HttpResponse<VoiceRoomGiftGuideBubbleInfo> response) {
        if (response == null) {
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
            return;
        }
        final VoiceRoomGiftGuideBubbleInfo info = response.getData();
        if (info == null || holder.view == null) {
            return;
        }
        // holder.view must be a VoiceRoomActivity, and it is checked for finishing or destroyed
        // before its fields are read.
        VoiceRoomActivity activity = (VoiceRoomActivity) holder.view;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        boolean showGuideBubble = info.isShowBubble();
        // nothing binds the bubble: VoiceRoomActivity.giftGuideBubble stands nowhere
        // The key is per user. While the "already shown" flag is unset, each shown bubble is
        // logged again. This code only reads the flag.
        if (!DataStoreUtils.getBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId()) && showGuideBubble) {
            LoggerUtils.logChatroomDiscountgiftBubbleShow(activity.roomId, activity.enterSource, "for_order", PaketSpesialHelper.INSTANCE.getBuyNewBeePack());
        }
    }
}
