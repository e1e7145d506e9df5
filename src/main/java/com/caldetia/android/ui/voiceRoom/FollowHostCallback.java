/*
 * Handles the reply to a follow-host request in the voice room. The reply is dropped if it is
 * null, if the activity is finishing or destroyed, or if its data or message is null. When the
 * data says the client should send it, the follow-host bean is serialized to JSON and sent through
 * the shared RTC engine. Failures are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SendRoomFollowHostData;
import com.caldetia.android.data.model.VoiceRoomFollowHostBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.RtcEngineHolder;

import app.response.single.ApiCallback;

public final class FollowHostCallback extends ApiCallback<SendRoomFollowHostData> {
    public final VoiceRoomActivity activity;

    public FollowHostCallback(VoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override

    public final void onResponse(HttpResponse<SendRoomFollowHostData> response) {
        if (response == null || activity.isFinishing()
            || activity.isDestroyed()) {
            return;
        }

        SendRoomFollowHostData followHostData = response.getData();
        if (followHostData == null) {
            return;
        }

        VoiceRoomFollowHostBean followHostBean = followHostData.getMsg();
        if (followHostBean == null) {
            return;
        }

        if (followHostData.isClientSend()) {
            RtcEngineHolder.getInstance().sendMessage(GsonConverter.toJson(followHostBean));
        }
    }

    @Override
    public final void onFailure() {

    }
}
