package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialHelper;
import com.caldetia.android.utils.DataStoreUtils;

import app.response.single.ApiCallback;

/**
 * Handles the gift guide bubble reply for a person room; a failure is ignored and leaves the
 * banner as it was.
 */
public final class GiftGuideBubbleCallback2 extends ApiCallback<VoiceRoomGiftGuideBubbleInfo> {
    public final PersonMicPresenter presenter;

    public GiftGuideBubbleCallback2(PersonMicPresenter personMicPresenter) {
        this.presenter = personMicPresenter;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomGiftGuideBubbleInfo> httpResponse) {
        // A null response is logged with "-1" for both fields and nothing else is shown.
        if (httpResponse == null) {
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
            return;
        }
        VoiceRoomGiftGuideBubbleInfo giftGuideBubbleInfo = httpResponse.getData();
        if (giftGuideBubbleInfo == null) {
            return;
        }
        VoiceRoomHost holder = presenter.host;
        if (holder == null) {
            return;
        }

        // The host is always treated as a PersonVoiceRoomActivity; any other holder type would
        // throw a ClassCastException here.
        PersonVoiceRoomActivity host = (PersonVoiceRoomActivity) holder;
        if (host.isFinishing() || host.isDestroyed()) {
            return;
        }

        boolean show = giftGuideBubbleInfo.isShowBubble();
        // nothing shows the bubble: PersonVoiceRoomActivity.bannerView (a view taking the bubble) stands nowhere
        // The show event is logged only while the per-user flag is unset and the bubble is
        // visible, so each user id has its own flag.
        if (!DataStoreUtils.getBoolean("HAVE_SHOW_GIFT_GUIDE" + CurrentUserHelper.INSTANCE.getCurrentUserId()) && show) {
            LoggerUtils.logChatroomDiscountgiftBubbleShow(host.roomId, host.enterSource, "for_person",
                PaketSpesialHelper.INSTANCE.getBuyNewBeePack());
        }
    }
}
