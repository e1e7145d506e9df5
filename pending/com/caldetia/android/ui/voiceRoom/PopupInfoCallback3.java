/*
 * Handles the reply to a request for a room's popup info. A null reply is logged as a voice token
 * error with "-1" for both values. A reply with no data or no popup info ends quietly. Otherwise
 * the attached activity is told a popup arrived and is then shown it. Failures do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

public final class PopupInfoCallback3 extends HttpCallback<VoiceRoomPopupInfo> {
    public final FunRoomPresenter sessionController;

    public PopupInfoCallback3(FunRoomPresenter roomSessionController) {
        this.sessionController = roomSessionController;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onResponse(HttpResponse<VoiceRoomPopupInfo> response) {
        if (response == null) {
            LoggerUtils.logGetVoiceTokenError("-1", "-1");
            return;
        }
        VoiceRoomPopupInfo data = response.getData();
        if (data == null) {
            return;
        }
        RoomPopupInfo popupInfo = data.getPopupInfo();
        if (popupInfo == null) {
            return;
        }
        // The presenter's ref is null when no screen is attached. The cast assumes the attached
        // screen is a FunVoiceRoomActivity. The arrival notice runs before the popup is shown,
        // with false as the second argument.
        RoomActivityRef voiceRoomObserver2 = this.sessionController.ref;
        if (voiceRoomObserver2 != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) voiceRoomObserver2;
            activity.onRoomPopupReceived();
            activity.showRoomPopup(popupInfo, false);
        }
    }
}
