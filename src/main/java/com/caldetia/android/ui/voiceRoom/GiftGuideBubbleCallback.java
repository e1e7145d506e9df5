/*
 * Handles the gift guide bubble response in the fun voice room. A null response is reported as a
 * request error with placeholder codes. Data is acted on only while the activity is alive, and the
 * report carries the room, the entry source, a room type tag and the new-user pack flag from
 * PaketSpesialHelper.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.utils.DataStoreUtils;

import app.response.single.ApiCallback;

public final class GiftGuideBubbleCallback extends ApiCallback<VoiceRoomGiftGuideBubbleInfo> {
    public final FunRoomPresenter controller;

    public GiftGuideBubbleCallback(FunRoomPresenter funRoomPresenter) {
        this.controller = funRoomPresenter;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomGiftGuideBubbleInfo> httpResponse) {
        if (httpResponse == null) {
            LoggerUtils.reportRequestError("-1", "-1");
            return;
        }
        VoiceRoomGiftGuideBubbleInfo data = httpResponse.getData();
        if (data != null) {
            // ref is cast, so this callback expects the presenter's ref to be a
            // FunVoiceRoomActivity.
            FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.controller.ref;
            if (funVoiceRoomActivity != null && !funVoiceRoomActivity.isFinishing() && !funVoiceRoomActivity.isDestroyed()) {
                boolean isShowBubble = data.isShowBubble();
                // nothing shows the bubble: FunVoiceRoomActivity.giftGuideBubble stands nowhere
                // The show event is reported only when the bubble is shown and this user's flag is
                // not yet set; the flag is read here but never written.
                if (!DataStoreUtils.getBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId()) && isShowBubble) {
                    LoggerUtils.reportGiftGuideShow(funVoiceRoomActivity.roomId, funVoiceRoomActivity.enterSource, "for_fun", PaketSpesialHelper.INSTANCE.getBuyNewBeePack());
                }
            }
        }
    }
}
