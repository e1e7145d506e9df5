/*
 * Handles the reply to a CV guide gift request made by the fun room presenter. Handling stops on a
 * null response, null data, or a presenter with no activity reference. Otherwise the user id given
 * at construction is copied onto the returned info, and the presenter's reference is cast to
 * FunVoiceRoomActivity. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

import app.response.single.ApiCallback;

public final class CvGuideGiftCallback extends ApiCallback<CVGuideGiftInfo> {
    public final FunRoomPresenter activityRef;
    public final Long userId;

    public CvGuideGiftCallback(FunRoomPresenter presenter,
                               Long userId) {
        activityRef = presenter;
        this.userId = userId;
    }

    @Override
    public final void onFailure() {

    }

    @Override
    public final void onResponse(HttpResponse<CVGuideGiftInfo> httpResponse) {
        if (httpResponse == null) {
            return;
        }
        CVGuideGiftInfo cvGuideGiftInfo = httpResponse.getData();
        FunRoomPresenter.log.d("getCVGuideGift() cvGuidePopupInfo ： " + cvGuideGiftInfo);
        // The data is logged before this check, so a reply that goes no further still shows up in
        // the log.
        if (cvGuideGiftInfo == null || activityRef.ref == null) {
            return;
        }

        // The user id is stored on the info.
        cvGuideGiftInfo.setUserId(userId);
        FunVoiceRoomActivity activity = (FunVoiceRoomActivity) activityRef.ref;
        // nothing shows the love-gift entry: FunVoiceRoomActivity.bottomMenuView (with cvGuideGiftInfo, hideLoveGiftTask) stands nowhere
    }
}
