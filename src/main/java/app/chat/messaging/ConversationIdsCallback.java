/*
 * Completion listener for a message-list request from the IM SDK. Each usable page goes to
 * HistoryMessageLoader with the owning helper, the fixed flag false and the stored source string.
 * Errors are dropped silently.
 */
package app.chat.messaging;

import com.caldetia.android.ui.utils.ThreadExecutor;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Receives a page of history messages and hands a non-empty page to HistoryMessageLoader on a
 * background thread.
 */
public final class ConversationIdsCallback implements V2TIMValueCallback<List<V2TIMMessage>> {
    public final TencentImHelper owner;
    public final String source;

    public ConversationIdsCallback(TencentImHelper tencentImHelper, String str) {
        this.owner = tencentImHelper;
        this.source = str;
    }

    @Override
    public final void onError(int i, String str) {}

    @Override
    public final void onSuccess(List<V2TIMMessage> list) {
        TencentImHelper tencentImHelper = this.owner;
        // Throws NullPointerException if owner is null, before the list is looked at.
        tencentImHelper.getClass();
        // A null or empty page schedules no work, so the loader never gets an empty list.
        if (list == null || list.isEmpty()) {
            return;
        }
        ThreadExecutor.execute(new HistoryMessageLoader(tencentImHelper, list, false, this.source));
    }
}
