/*
 * Turns a private-message send response into a ResultCallback2 outcome. A failed call, a null
 * response or missing data each become onError with an IllegalStateException. Present data may
 * first trigger a C2C text send through TencentImHelper and is then passed to onResult. If the
 * result callback is null, every outcome is dropped without notice.
 */
package app.chat.messaging;

import androidx.annotation.Nullable;

import com.caldetia.android.base.ResultCallback2;
import com.caldetia.android.data.model.SendPrivateMsgResponse;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.view.AppToast;

import app.response.single.ApiCallback;

public final class SendPrivateMsgCallbackHandler extends ApiCallback<SendPrivateMsgResponse> {
    public final TencentImHelper helper;
    public final ResultCallback2 resultCallback;
    public final VoiceRoomMessage roomMessage;
    public final Long receiverId;
    public final String sessionId;

    public SendPrivateMsgCallbackHandler(TencentImHelper tencentImHelper, ResultCallback2 resultCallback2, VoiceRoomMessage voiceRoomMessage, Long l2, String str, String str2) {
        super();
        this.helper = tencentImHelper;
        this.resultCallback = resultCallback2;
        this.roomMessage = voiceRoomMessage;
        this.receiverId = l2;
        this.sessionId = str;
    }

    @Override
    public final void onFailure() {
        ResultCallback2 resultCallback2 = this.resultCallback;
        if (resultCallback2 != null) {
            resultCallback2.onError(new IllegalStateException("error"));
        }
    }

    @Override
    public final void onResponse(@Nullable HttpResponse<SendPrivateMsgResponse> httpResponse) {
        ResultCallback2 resultCallback2 = this.resultCallback;
        // A null response gives its own error message, so callers can tell it apart from a
        // response that arrived without data.
        if (httpResponse == null) {
            if (resultCallback2 != null) {
                resultCallback2.onError(new IllegalStateException("response is null"));
            }
            return;
        }
        SendPrivateMsgResponse data = httpResponse.getData();
        if (data == null) {
            // A response with no data may still carry a status and message, so a toast depending
            // on the status is shown before the error is reported.
            AppToast.showIfCodeOutOfRange(httpResponse.getStatus(), httpResponse.getMsg());
            if (resultCallback2 != null) {
                resultCallback2.onError(new IllegalStateException("data is null"));
                return;
            }
            return;
        }
        if (data.isNeedTencentImSendMessage()) {
            // The IM send runs before onResult. receiverId is unboxed here, so it must be non-null
            // whenever the server asks for an IM send.
            TencentImHelper.getInstance().sendC2CTextMessage2(this.roomMessage, this.receiverId.longValue(), this.sessionId);
        }
        if (resultCallback2 != null) {
            resultCallback2.onResult(data);
        }
    }
}
