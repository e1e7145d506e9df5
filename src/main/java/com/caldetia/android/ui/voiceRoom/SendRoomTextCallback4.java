/*
 * Handles the server's reply to sending a room text message with an emoji. When the server marks
 * the message as client-sent, its bean is serialized to JSON and broadcast on the RTC channel. The
 * bean is then wrapped as a channel message of kind 19 carrying the original text and the
 * activity's room id. It goes through the activity's own receive path, and finally the emoji is
 * shown at the given position for the current user. A null response, bean or data, a finishing
 * activity, or a failure skips everything.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.LitaEmoji;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.RtcEngineHolder;

public final class SendRoomTextCallback4 extends ApiCallback<SendRoomTextData> {
    public final LitaEmoji emoji;
    public final VoiceRoomActivity activity;
    public final String message;
    public final int position;

    public SendRoomTextCallback4(VoiceRoomActivity activity, String message, LitaEmoji emoji, int position) {
        this.activity = activity;
        this.message = message;
        this.emoji = emoji;
        this.position = position;
    }

    @Override
    public final void onResponse(HttpResponse<SendRoomTextData> response) {
        if (response == null) {
            return;
        }
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        SendRoomTextData data = response.getData();
        if (data == null) {
            return;
        }

        final VoiceRoomMessageBean messageBean = data.getMsg();

        if (messageBean == null) {
            return;
        }

        // Only messages flagged as client-sent are broadcast from here.
        if (data.isClientSend()) {
            String messageStr = GsonConverter.toJson(messageBean);
            RtcEngineHolder.getInstance().sendChannelMessage(messageStr);
        }

        // Each display field is filled in from the server's bean; ext carries the text this
        // callback was built with, not text taken from the response.
        final ChannelMessage channelMessage = ChannelMessage.fromVoiceRoomMessageBean(19, messageBean);
        channelMessage.ext = message;
        channelMessage.roomId = activity.roomId;
        //本地显示
        activity.onReceiveChannelMessage(channelMessage);
        Long currentUserId = CurrentUserHelper.INSTANCE.getCurrentUserId();
        // The emoji is shown after the message is displayed locally, using the position given at
        // construction.
        activity.showEmoji(emoji, position, currentUserId);
    }

    @Override
    public final void onFailure() {
    }
}
