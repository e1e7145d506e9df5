/*
 * Stores the game center data returned for a PersonMicPresenter into the shared
 * VoiceRoomStateHolder, but only while the host is still active. A failure, a null or finishing
 * host, or a null response or data leaves the holder unchanged. The host is cast to
 * PersonVoiceRoomActivity, so it must be of that type.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class VoiceRoomGameCenterCallback2 extends ApiCallback<VoiceRoomGameCenter> {
    public final PersonMicPresenter presenter;

    public VoiceRoomGameCenterCallback2(PersonMicPresenter voiceRoomApiHelper) {
        this.presenter = voiceRoomApiHelper;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomGameCenter> httpResponse) {
        VoiceRoomHost voiceRoomHost = this.presenter.host;
        if (voiceRoomHost != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost) && httpResponse != null) {
            VoiceRoomGameCenter data = httpResponse.getData();
            if (data != null) {
                VoiceRoomStateHolder instance = VoiceRoomStateHolder.getInstance();
                // Both fields are set from the same response, so the stored key list always
                // matches the stored game center.
                instance.gameCenter = data;
                instance.blockedUserIds = data.getAllCloseGameKeyList();
            }
        }
    }
}
