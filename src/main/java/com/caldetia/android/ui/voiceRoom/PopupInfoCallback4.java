/*
 * Handles the popup-info HTTP result for the person voice room through the mic presenter's host. A
 * null response is logged as a token error with -1 codes. Otherwise the info is saved on the
 * activity only when data exists, a host is set, the server flags a popup and popup info is
 * attached. The result is then checked against the special package response captured at
 * construction.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialPopStatus;
import com.caldetia.android.ui.voiceRoom.helper.PaketSpesialResponse;

/**
 * Stores the popup info for the person voice room (the special gift runnable it scheduled stands
 * nowhere).
 */
public final class PopupInfoCallback4 extends com.caldetia.android.ui.voiceRoom.HttpCallback<VoiceRoomPopupInfo> {
    public final PaketSpesialResponse paketResponse;
    public final PersonMicPresenter listener;

    public PopupInfoCallback4(PersonMicPresenter personMicPresenter, PaketSpesialResponse paketSpesialResponse) {
        this.listener = personMicPresenter;
        this.paketResponse = paketSpesialResponse;
    }

    /**
     * Failures are ignored, so any roomPopupInfo stored earlier stays in place.
     */
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomPopupInfo> httpResponse) {
        if (httpResponse == null) {
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
            return;
        }
        VoiceRoomPopupInfo data = httpResponse.getData();
        if (data != null) {
            VoiceRoomHost activityHolder = this.listener.host;
            if (activityHolder != null) {
                // The host is cast to PersonVoiceRoomActivity, so a presenter whose host is
                // another activity type throws ClassCastException here.
                PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) activityHolder;
                CaldetiaLog caldetiaLog = PersonVoiceRoomActivity.LOG;
                String str = "getPopupInfoSuccess  voiceRoomPopupInfo : " + data + "  paketSpesialResponse : " + this.paketResponse;
                caldetiaLog.d(str);
                if (data.getPopup()) {
                    RoomPopupInfo popupInfo = data.getPopupInfo();
                    if (popupInfo != null) {
                        personVoiceRoomActivity.roomPopupInfo = popupInfo;
                        PaketSpesialResponse paketSpesialResponse = this.paketResponse;
                        // The special gift step is considered only when no package response was
                        // given or its pop status differs from SHOW's status. A package response
                        // with SHOW status therefore suppresses it.
                        if (paketSpesialResponse == null || paketSpesialResponse.getPopStatus() != PaketSpesialPopStatus.SHOW.getStatus()) {
                            caldetiaLog.d("getPopupInfoSuccess  mShowSpecialGiftRunnable");
                            // PersonVoiceRoomActivity.cancelSpecialGiftTask() stands nowhere
                            // PersonVoiceRoomActivity.showSpecialGiftRunnable stands nowhere
                        }
                    }
                }
            }
        }
    }
}
