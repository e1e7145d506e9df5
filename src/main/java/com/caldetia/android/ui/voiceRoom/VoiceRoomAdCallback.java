/*
 * Turns a room ad response into a chat message. It checks the presenter's host, the activity state
 * and the response in turn. Only when the ad belongs to the current room does it post the ad into
 * the channel message flow and log its show.
 */
package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import app.response.single.ApiCallback;

import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class VoiceRoomAdCallback extends ApiCallback<VoiceRoomAd> {
    public final PersonMicPresenter presenter;

    public VoiceRoomAdCallback(PersonMicPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResponse(HttpResponse<VoiceRoomAd> response) {
        VoiceRoomHost host = presenter.host;
        if (host == null) {
            return;
        }
        // The host must be a PersonVoiceRoomActivity, or this cast throws.
        PersonVoiceRoomActivity hostImp = (PersonVoiceRoomActivity) host;
        if (ActivityUtil.isFinishing(hostImp)) {
            return;
        }
        if (response == null) {
            return;
        }
        VoiceRoomAd body = response.getData();
        // An ad with no data or an empty name is dropped.
        if (body == null || TextUtils.isEmpty(body.getName())) {
            return;
        }
        if (hostImp.roomId.equals(body.getAdRoomId())) {
            ChannelMessage message = ChannelMessage.fromAd(body);
            // The message gets the current room id before the activity handles it.
            message.roomId = hostImp.roomId;
            hostImp.onReceiveChannelMessage(message);
            LoggerUtils.logRoomAdvertiseShow(String.valueOf(hostImp.roomId));
        }
    }

    @Override
    public void onFailure() {

    }
}
