/*
 * Handles the server reply to sending a welcome message. On failure it logs a failed send click.
 * On success it shows a toast, passes the stored message to ReceiveMessageHelper with code 5, logs
 * a success click and records a full-show entry whose label depends on the order type.
 */
package app.chat.messaging;

import androidx.annotation.Nullable;

import com.caldetia.android.R;
import com.caldetia.android.data.model.ChatMessage;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ReceiveMessageHelper;
import com.caldetia.android.ui.view.AppToast;

import app.response.single.ApiCallback;

public final class JoinWelcomeMessageHandler extends ApiCallback<EmptyData> {
    public final ChatMessage welcomeMessage;
    public final Long talentId;
    public final String source;
    public final String orderType;
    public final Long userId;

    public JoinWelcomeMessageHandler(ChatMessage chatMessage, Long l2, String str, String str2, Long l3) {
        super();
        this.welcomeMessage = chatMessage;
        this.talentId = l2;
        this.source = str;
        this.orderType = str2;
        this.userId = l3;
    }

    @Override
    public final void onResponse(@Nullable HttpResponse<EmptyData> httpResponse) {
        Long l2 = this.talentId;
        Long l3 = this.userId;
        // A null response or any nonzero status counts as failure. Only status 0 goes on to the
        // success steps.
        if (httpResponse == null || httpResponse.getStatus() != 0) {
            LoggerUtils.logChatroomPvtMsgSendClick(l2, this.source, this.orderType, String.valueOf(l3), "fail");
            return;
        }
        AppToast.showResource(R.string.string_send_message_success);
        ReceiveMessageHelper.INSTANCE.onReceiveMessage(this.welcomeMessage, 5);
        LoggerUtils.logChatroomPvtMsgSendClick(l2, this.source, this.orderType, String.valueOf(l3), "success");
        // An orderType of exactly "for_order" picks the hos label. Any other value, null included,
        // picks the fun label, because the literal is the receiver of equals.
        LoggerUtils.logTalentFullShowRecord(String.valueOf(l3), "", "for_order".equals(this.orderType) ? "voice_room_hos_join_welcome_msg" : "voice_room_fun_join_welcome_msg");
    }
}
