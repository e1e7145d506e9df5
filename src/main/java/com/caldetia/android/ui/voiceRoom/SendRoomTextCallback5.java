/*
 * Handles the reply after a public chat text is sent from a voice room. When the reply carries a
 * message and the activity is alive, it may relay the message over the RTC channel and adds it to
 * the activity's own chat as a received message. It then logs the send twice and clears and hides
 * the input. Failures and replies without data do nothing.
 */
package com.caldetia.android.ui.voiceRoom;

import android.widget.TextView;

import app.response.single.ApiCallback;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.utils.ViewUtils;
import com.caldetia.android.utils.ChatBubbleManager;
import com.caldetia.android.utils.RtcEngineHolder;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SendRoomTextCallback5 extends ApiCallback<SendRoomTextData> {
    public final VoiceRoomActivity activity;

    public SendRoomTextCallback5(VoiceRoomActivity voiceRoomActivity) {
        super();
        this.activity = voiceRoomActivity;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<SendRoomTextData> httpResponse) {
        SendRoomTextData sendRoomTextData;
        // A null response or null data ends the call with no feedback.
        if (httpResponse != null && (sendRoomTextData = httpResponse.getData()) != null) {
            CaldetiaLog logger = VoiceRoomActivity.logger;
            VoiceRoomActivity voiceRoomActivity = this.activity;
            voiceRoomActivity.getClass();
            // Nothing is touched once the activity is finishing or destroyed.
            if (voiceRoomActivity.isFinishing() || voiceRoomActivity.isDestroyed()) {
                return;
            }
            VoiceRoomMessageBean msg = sendRoomTextData.getMsg();
            if (msg != null) {
                // The JSON is relayed on the RTC channel only when isClientSend is true, but the
                // local chat entry is added either way.
                if (sendRoomTextData.isClientSend()) {
                    RtcEngineHolder.getInstance().sendChannelMessage(GsonConverter.toJson(msg));
                }
                ChannelMessage message = ChannelMessage.fromVoiceRoomMessageBean(1, msg);
                // The entry gets the local receive bubble and the current room id before
                // onReceiveChannelMessage shows it.
                message.chatBubble = ChatBubbleManager.getInstance().getRecvBubbleJson();
                message.roomId = voiceRoomActivity.roomId;
                voiceRoomActivity.onReceiveChannelMessage(message);
                String json = GsonConverter.toJson(msg);
                CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShowList;
                // roomId must be non-null here, because toString is called on it directly.
                String roomIdText = voiceRoomActivity.roomId.toString();
                LoggerUtils.logChatRoomMsg(roomIdText, voiceRoomActivity.enterSource, msg.getMessageValue(), "for_order", json);
                Long roomId = voiceRoomActivity.roomId;
                String enterSource = voiceRoomActivity.enterSource;
                String scene = "for_order";
                String onMic = "false";
                // onMic becomes "true" when getCurrentIndex is 0 or more, and stays "false" at -1
                // or below.
                if (voiceRoomActivity.getCurrentIndex() > -1) {
                    onMic = "true";
                }
                LoggerUtils.logChatRoomPublicChatSent(roomId, enterSource, scene, onMic);
                TextView textView = voiceRoomActivity.binding.inputEdit;
                // The input is cleared, the keyboard hidden and the input layout closed only when
                // the binding holds the edit view.
                if (textView != null) {
                    textView.setText("");
                    ViewUtils.hideKeyboard(voiceRoomActivity.binding.inputEdit);
                    voiceRoomActivity.hideInputLayout();
                }
            }
        }
    }
}
