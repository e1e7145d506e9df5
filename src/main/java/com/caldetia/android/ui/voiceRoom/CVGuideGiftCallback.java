/*
 * Handles the guide gift response for the user id it was created with. When the data says to show
 * and the activity is alive with a bottom view, the data is stored on the activity, the love-gift
 * button is shown and the display is reported. cvGuideRunnable is then scheduled after the delay
 * from the login data.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

import app.response.single.ApiCallback;

public final class CVGuideGiftCallback extends ApiCallback<CVGuideGiftInfo> {
    public final VoiceRoomPresenter controller;

    public final Long userId;

    public CVGuideGiftCallback(VoiceRoomPresenter voiceRoomPresenter, Long l) {
        this.controller = voiceRoomPresenter;
        this.userId = l;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<CVGuideGiftInfo> httpResponse) {
        if (httpResponse != null) {
            CVGuideGiftInfo data = httpResponse.getData();
            VoiceRoomPresenter.log.d("getCVGuideGift() cvGuidePopupInfo ： " + data);
            if (data != null) {
                VoiceRoomPresenter voiceRoomPresenter = this.controller;
                if (voiceRoomPresenter.view != null) {
                    // userId is set on the data before the show check, so the stored info carries
                    // the requested user.
                    data.setUserId(this.userId);
                    VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) voiceRoomPresenter.view;
                    if (data.getShow() && voiceRoomActivity.bottomView != null && !voiceRoomActivity.isDestroyed() && !voiceRoomActivity.isFinishing()) {
                        voiceRoomActivity.cvGuideGiftInfo = data;
                        voiceRoomActivity.bottomView.setLoveGiftVisible(true);
                        LoggerUtils.reportLoveGiftShow(voiceRoomActivity.roomId, voiceRoomActivity.enterSource, "for_order");
                        Long seconds = voiceRoomActivity.loginData.getCVGuideSecond();
                        // The delay is in seconds and is converted to milliseconds, so 5 gives
                        // 5000 ms. A null or non-positive value leaves the runnable unscheduled.
                        if (seconds != null && seconds > 0L) {
                            voiceRoomActivity.postDelayed(seconds * 1000L, voiceRoomActivity.cvGuideRunnable);
                        }
                    }
                }
            }
        }
    }
}
