package com.caldetia.android.ui.voiceRoom;

import android.text.TextUtils;

import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class VoiceRoomAdResponseCallback extends HttpCallback<VoiceRoomAd> {
    public final FunRoomPresenter presenter;

    public VoiceRoomAdResponseCallback(FunRoomPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Turns a room ad into a chat message. This happens only when the ad has a non-empty name and
     * targets the current room.
     */
    @Override
    public final void onResponse(HttpResponse<VoiceRoomAd> httpResponse) {
        RoomActivityRef voiceRoomObserver = this.presenter.ref;
        if (voiceRoomObserver != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) voiceRoomObserver) && httpResponse != null) {
            VoiceRoomAd data = httpResponse.getData();
            if (data != null && !TextUtils.isEmpty(data.getName())) {
                FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) this.presenter.ref;
                // An ad for another room is dropped, because the response may arrive after the
                // user has switched rooms.
                if (funVoiceRoomActivity.roomId.equals(data.getAdRoomId())) {
                    ChannelMessage fromAd = ChannelMessage.fromAd(data);
                    // The message takes the activity's room id so it is routed to this room.
                    fromAd.roomId = funVoiceRoomActivity.roomId;
                    funVoiceRoomActivity.onReceiveChannelMessage(fromAd);
                    LoggerUtils.logRoomAdvertiseShow(String.valueOf(funVoiceRoomActivity.roomId));
                }
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}
