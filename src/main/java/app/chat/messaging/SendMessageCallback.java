/*
 * Logs the outcome of an IM message send through LoggerUtils, passing the stored tag, target id
 * and extra string every time. Failures report the SDK error code and message. Successes report
 * code 0 with an empty message. Progress updates are ignored.
 */
package app.chat.messaging;

import com.caldetia.android.ui.common.LoggerUtils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

public final class SendMessageCallback implements V2TIMSendCallback {
    public final String extra;
    public final String tag;
    public final String targetId;

    public SendMessageCallback(String str, String str2, String str3) {
        this.tag = str;
        this.targetId = str2;
        this.extra = str3;
    }

    @Override
    public final void onError(int i, String str) {
        LoggerUtils.logTencentImSendResult(false, this.tag, i, str, this.targetId, this.extra);
    }

    @Override
    public final void onProgress(int i) {}

    @Override
    public final void onSuccess(Object obj) {
        V2TIMMessage v2TIMMessage = (V2TIMMessage) obj;
        LoggerUtils.logTencentImSendResult(true, this.tag, 0, "", this.targetId, this.extra);
    }
}
