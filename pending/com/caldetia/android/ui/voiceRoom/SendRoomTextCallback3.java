/*
 * Handles the server reply after a public chat text is sent in the fun voice room. When the reply
 * carries a message, the callback may broadcast it over the RTC channel. It then feeds the message
 * into the activity's own chat pipeline as a received message, logs two analytics events, and
 * clears the input box and keyboard. Every step reads state from the held activity, so the first
 * guard stops all work once the activity is finishing or destroyed.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.model.VoiceRoomMessageBean;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.GsonConverter;
import com.caldetia.android.ui.utils.ViewUtils;
import com.caldetia.android.utils.ChatBubbleManager;
import com.caldetia.android.utils.RtcEngineHolder;

public final class SendRoomTextCallback3 extends app.response.single.ApiCallback<SendRoomTextData> {
    public final FunVoiceRoomActivity activity;

    public SendRoomTextCallback3(final FunVoiceRoomActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(final HttpResponse<SendRoomTextData> response) {
        // A null reply, or an activity that is finishing or destroyed, ends the call before any
        // view or binding is touched.
        if (response == null
            || activity.isFinishing()
            || activity.isDestroyed()) {
            return;
        }
        SendRoomTextData data = response.getData();
        if (data == null) {
            return;
        }
        VoiceRoomMessageBean messageBean = data.getMsg();
        if (messageBean != null) {
            // The message is pushed to the RTC channel as JSON only when the server marks it as
            // client-sent; the local display below happens either way.
            if (data.isClientSend()) {
                RtcEngineHolder.getInstance().sendChannelMessage(GsonConverter.toJson(messageBean));
            }
            // The sender sees its own message through the same path as incoming messages, built
            // with type 1 and given the receive bubble style.
            ChannelMessage channelMessage = ChannelMessage.fromVoiceRoomMessageBean(1, messageBean);
            channelMessage.chatBubble = ChatBubbleManager.getInstance().getRecvBubbleJson();
            channelMessage.roomId = activity.roomId;
            activity.onReceiveChannelMessage(channelMessage);

            String messageJson = GsonConverter.toJson(messageBean);
            LoggerUtils.logChatRoomMsg(activity.roomId.toString(), activity.enterSource, messageBean.getMessageValue(), "for_fun", messageJson);
            // A seat index above -1 means the user holds a mic seat, so the event logs "true";
            // otherwise it logs "false".
            LoggerUtils.logChatRoomPublicChatSent(activity.roomId, activity.enterSource, "for_fun", activity.getMySeatIndex() > -1 ? "true" : "false");
            if (activity.binding.actionImageTen != null) {
                activity.binding.actionImageTen.setText("");
                ViewUtils.hideKeyboard(activity.binding.actionImageTen);
                activity.onTextSent();
            }
        }


    }
}
