/*
 * Handles the popup info response in the person voice room. A null response is reported as a
 * request error with placeholder codes. A present popupInfo replaces whatever popups the host
 * activity shows, and failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.RoomPopupInfo;
import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;

import app.response.single.ApiCallback;

public final class PersonPopupCallback extends ApiCallback<VoiceRoomPopupInfo> {
    public final PersonMicPresenter controller;

    public PersonPopupCallback(PersonMicPresenter personMicPresenter) {
        this.controller = personMicPresenter;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomPopupInfo> httpResponse) {
        RoomPopupInfo popupInfo;
        if (httpResponse == null) {
            LoggerUtils.reportRequestError("-1", "-1");
            return;
        }
        VoiceRoomPopupInfo data = httpResponse.getData();
        if (data != null && (popupInfo = data.getPopupInfo()) != null && this.controller.host != null) {
            // The host is cast, so it must be a PersonVoiceRoomActivity. Existing popups are
            // hidden before the new one is shown.
            PersonVoiceRoomActivity personVoiceRoomActivity = (PersonVoiceRoomActivity) this.controller.host;
            personVoiceRoomActivity.hidePopups();
            personVoiceRoomActivity.showPopup(popupInfo, false);
        }
    }
}
