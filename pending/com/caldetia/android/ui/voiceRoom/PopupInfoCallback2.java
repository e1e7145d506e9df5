/*
 * Handles the reply to a voice-room popup-info request. When the reply holds a RoomPopupInfo, the
 * guide popup on the presenter's activity is hidden and the room popup is shown in its place. A
 * failure is ignored. A null response is logged with "-1" codes. Missing data, a missing popup or
 * a detached view ends the call quietly.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

public final class PopupInfoCallback2 extends ApiCallback<VoiceRoomPopupInfo> {

    public final VoiceRoomPresenter presenter;

    public PopupInfoCallback2(VoiceRoomPresenter presenter) {
        this.presenter = presenter;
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
        if (data == null) return;
        RoomPopupInfo popupInfo = data.getPopupInfo();
        if (popupInfo != null) {
            if (presenter.view == null) return;
            // The presenter's view is assumed to be a VoiceRoomActivity, so another view type
            // would fail this cast.
            VoiceRoomActivity activity = (VoiceRoomActivity) presenter.view;
            activity.hideGuidePopup();
            activity.showRoomPopup(popupInfo, false);
        }
    }
}
