/*
 * Handles the reply to a guide-gift request in the one-to-one room. A missing response is ignored.
 * Otherwise the data is logged, and when both the data and the presenter's host are present, the
 * data is stamped with the user id. Failures do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class CvGuideGiftCallback2 extends HttpCallback<CVGuideGiftInfo> {

    public final PersonMicPresenter host;
    public final Long userId;

    public CvGuideGiftCallback2(PersonMicPresenter apiHelper, Long userId) {
        this.host = apiHelper;
        this.userId = userId;
    }

    @Override
    public void onResponse(@Nullable HttpResponse<CVGuideGiftInfo> t) {
        if (t == null) {
            return;
        }

        CVGuideGiftInfo cvGuidePopupInfo = t.getData();
        PersonMicPresenter.logger.d("getCVGuideGift() cvGuidePopupInfo ： " + cvGuidePopupInfo);
        // Both checks are needed: a null host means the screen is gone, and the cast below relies
        // on it.
        if (cvGuidePopupInfo != null && host.host != null) {
            // The user id is set on the info.
            cvGuidePopupInfo.setUserId(userId);
            // The cast requires the presenter's host to be a PersonVoiceRoomActivity; any other
            // host type throws ClassCastException.
            PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity)host.host;
            // nothing shows the love-gift entry: PersonVoiceRoomActivity.bottomBar (with cvGuideGift, cvGuideTask) stands nowhere
        }

    }

    @Override
    public void onFailure() {

    }
}
