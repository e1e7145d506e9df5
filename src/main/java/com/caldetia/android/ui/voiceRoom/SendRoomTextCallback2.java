/*
 * HTTP callback for a room text send that turns the message returned by the server into a local
 * chat entry while the activity is alive. If the reply marks the message as client-sent, it is
 * also broadcast as JSON through the RTC engine. It is then built with
 * ChannelMessage.fromVoiceRoomMessageBean(19, msg), given the sent text and room id, and passed to
 * onReceiveChannelMessage. Failures and replies with no data or no message do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.LitaEmoji;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.CurrentUserHelper;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.utils.RtcEngineHolder;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

/**
 * Handles the send-text reply by echoing the server's message into the local chat (the emoji effect
 * it played stands nowhere).
 */
public final class SendRoomTextCallback2 extends HttpCallback<SendRoomTextData> {
    public final FunVoiceRoomActivity activity;
    public final LitaEmoji emoji;
    public final int index;
    public final String text;

    public SendRoomTextCallback2(FunVoiceRoomActivity funVoiceRoomActivity, String text, LitaEmoji litaEmoji, int index) {
        this.activity = funVoiceRoomActivity;
        this.text = text;
        this.emoji = litaEmoji;
        this.index = index;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<SendRoomTextData> httpResponse) {
        // A finishing or destroyed activity gets nothing, so no chat entry is added to a closing
        // screen.
        if (httpResponse != null && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            SendRoomTextData sendRoomTextData = httpResponse.getData();
            if (sendRoomTextData != null) {
                VoiceRoomMessageBean msg = sendRoomTextData.getMsg();
                if (msg != null) {
                    if (sendRoomTextData.isClientSend()) {
                        // The RTC broadcast happens before the local echo below, and only when the
                        // reply asks for a client-side send.
                        RtcEngineHolder.getInstance().sendMessage(GsonConverter.toJson(msg));
                    }
                    ChannelMessage fromVoiceRoomMessageBean = ChannelMessage.fromVoiceRoomMessageBean(19, msg);
                    // ext carries the text given to the constructor, not text from the server's
                    // message.
                    fromVoiceRoomMessageBean.ext = this.text;
                    // The room id is replaced with the activity's room id, whatever
                    // fromVoiceRoomMessageBean set.
                    fromVoiceRoomMessageBean.roomId = this.activity.roomId;
                    this.activity.onReceiveChannelMessage(fromVoiceRoomMessageBean);
                    // FunVoiceRoomActivity.onEmojiSent(LitaEmoji, int, long) stands nowhere
                }
            }
        }
    }
}
