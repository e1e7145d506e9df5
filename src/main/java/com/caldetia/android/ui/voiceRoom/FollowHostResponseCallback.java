/*
 * Handles the server's reply to a follow-host request in the fun voice room. If the activity is
 * still alive and the reply carries a message flagged for client sending, the message is
 * serialized to JSON with Gson and sent to the room through the shared RTC engine holder. Failures
 * are ignored.
 */
package com.caldetia.android.ui.voiceRoom;

import android.app.Activity;

import com.caldetia.android.data.model.SendRoomFollowHostData;
import com.caldetia.android.data.model.VoiceRoomFollowHostBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.RtcEngineHolder;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class FollowHostResponseCallback extends HttpCallback<SendRoomFollowHostData> {
    public final FunVoiceRoomActivity activity;

    public FollowHostResponseCallback(FunVoiceRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(HttpResponse<SendRoomFollowHostData> httpResponse) {
        Activity activity = this.activity;
        if (httpResponse != null && !activity.isFinishing() && !activity.isDestroyed()) {
            SendRoomFollowHostData data = httpResponse.getData();
            if (data != null) {
                VoiceRoomFollowHostBean msg = data.getMsg();
                // Replies without the client-send flag are dropped here, so the flag alone decides
                // whether this client relays the message.
                if (msg != null && data.isClientSend()) {
                    RtcEngineHolder.getInstance().sendRoomMessage(GsonConverter.toJson(msg));
                }
            }
        }
    }

    @Override
    public final void onFailure() {
    }
}
