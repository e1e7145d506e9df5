package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

/**
 * Shows the love gift button and schedules the guide task when the server asks for the popup.
 */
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
        if (cvGuidePopupInfo != null && host.host != null) {
            // The user id is set on the info before it is stored on the activity.
            cvGuidePopupInfo.setUserId(userId);
            PersonVoiceRoomActivity activity = (PersonVoiceRoomActivity)host.host;
            // Stored and shown only while the bottom bar exists and the activity is neither
            // destroyed nor finishing.
            if (cvGuidePopupInfo.getShow() && activity.bottomBar != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.cvGuideGift = cvGuidePopupInfo;
                activity.bottomBar.setLoveGiftVisible(true);
                LoggerUtils.logCvGuideGiftShow(activity.roomId, activity.roomSource, "for_person");
                // guide delay is given in seconds
                Long guideSecond = activity.roomData.getCVGuideSecond();
                // Seconds become milliseconds, so 5 gives a 5000 ms delay; a null or non-positive
                // value schedules nothing.
                if (guideSecond != null && guideSecond > 0L) {
                    activity.runDelayed(guideSecond * 1000L, activity.cvGuideTask);
                }
            }
        }

    }

    @Override
    public void onFailure() {

    }
}
