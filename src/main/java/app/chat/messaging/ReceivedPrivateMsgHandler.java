/*
 * Processes the response to a private-message send. If the returned data asks for an IM send, the
 * stored voice-room message is also sent through TencentImHelper as a C2C text. The chat message
 * is then delivered to ReceiveMessageHelper with code 3.
 */
package app.chat.messaging;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.ChatMessage;
import com.caldetia.android.data.model.SendPrivateMsgResponse;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ReceiveMessageHelper;

import app.response.single.ApiCallback;

public final class ReceivedPrivateMsgHandler extends ApiCallback<SendPrivateMsgResponse> {
    public final ChatMessage chatMessage;
    public final VoiceRoomMessage roomMessage;
    public final Long receiverId;
    public final String sessionId;

    public ReceivedPrivateMsgHandler(VoiceRoomMessage voiceRoomMessage, Long l2, String str, String str2, ChatMessage chatMessage) {
        super();
        this.roomMessage = voiceRoomMessage;
        this.receiverId = l2;
        this.sessionId = str;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void onResponse(@Nullable HttpResponse<SendPrivateMsgResponse> httpResponse) {
        // A null response or null data ends the method silently, so ReceiveMessageHelper is never
        // notified in that case.
        if (httpResponse == null) {
            return;
        }
        SendPrivateMsgResponse data = httpResponse.getData();
        if (data == null) {
            return;
        }
        if (data.isNeedTencentImSendMessage()) {
            // receiverId is unboxed here, so it must be non-null whenever the server asks for an
            // IM send.
            TencentImHelper.getInstance().sendC2CTextMessage2(this.roomMessage, this.receiverId.longValue(), this.sessionId);
        }
        ReceiveMessageHelper.INSTANCE.onReceiveMessage(this.chatMessage, 3);
    }
}
