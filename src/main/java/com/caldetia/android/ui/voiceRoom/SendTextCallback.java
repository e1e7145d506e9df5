/*
 * Handles the reply to sending a public chat text in a person voice room. When the reply carries a
 * message and the activity is still alive, it may relay the message over the RTC channel. It then
 * hands the message to the activity as a channel message and logs it twice. Last it clears the
 * input, hides the keyboard and closes the emoji panel. Failures do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.widget.TextView;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.utils.ViewUtils;
import com.caldetia.android.utils.RtcEngineHolder;

public final class SendTextCallback extends HttpCallback<SendRoomTextData> {
    public final PersonVoiceRoomActivity activity;

    public SendTextCallback(PersonVoiceRoomActivity personVoiceRoomActivity) {
        this.activity = personVoiceRoomActivity;
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onResponse(HttpResponse<SendRoomTextData> response) {
        SendRoomTextData data;
        if (response == null) {
            return;
        }
        // The data is read only after the activity checks pass; null data ends the handling.
        if (this.activity.isFinishing() || this.activity.isDestroyed() || (data = response.getData()) == null) {
            return;
        }
        CaldetiaLog caldetiaLog = PersonVoiceRoomActivity.LOG;
        VoiceRoomMessageBean msg = data.getMsg();
        if (msg == null) {
            return;
        }
        boolean clientSend = data.isClientSend();
        // When the server marks the message as client-sent, its JSON is also sent through the RTC
        // engine's channel message.
        if (clientSend) {
            RtcEngineHolder.getInstance().sendChannelMessage(GsonConverter.toJson(msg));
        }
        // The converted message is stamped with the activity's room id before
        // onReceiveChannelMessage receives it.
        ChannelMessage message = ChannelMessage.fromVoiceRoomMessageBean(1, msg);
        message.roomId = this.activity.roomId;
        this.activity.onReceiveChannelMessage(message);
        String json = GsonConverter.toJson(msg);
        LoggerUtils.logChatRoomMsg(this.activity.roomId.toString(), this.activity.enterSource, msg.getMessageValue(), "for_person", json);
        // The last value is "true" when the sender holds a seat (position above -1) and "false"
        // otherwise.
        LoggerUtils.logChatRoomPublicChatSent(this.activity.roomId, this.activity.enterSource, "for_person", this.activity.getMySeatPosition() > -1 ? "true" : "false");
        TextView textView = this.activity.binding.messageInput;
        // With no message input the method stops here, but the logs above have already run.
        if (textView == null) {
            return;
        }
        textView.setText("");
        ViewUtils.hideKeyboard(this.activity.binding.messageInput);
        this.activity.hideEmojiPanel();
    }
}
