package app.chat.messaging;

import com.caldetia.android.ui.utils.ThreadExecutor;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

/**
 * Receives conversation ids and hands non-empty results to a background refresh.
 */
public final class ConversationIdsCallback implements V2TIMValueCallback {
    public final TencentImHelper owner;
    public final String source;

    public ConversationIdsCallback(TencentImHelper tencentImHelper, String str) {
        this.owner = tencentImHelper;
        this.source = str;
    }

    @Override
    public final void onError(int i, String str) {}

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        TencentImHelper tencentImHelper = this.owner;
        tencentImHelper.getClass();
        // Null or empty lists skip the refresh task entirely.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Runs off the callback thread with the third argument false and the original source.
        ThreadExecutor.execute(new ConversationRefreshTask(tencentImHelper, list, false, this.source));
    }
}
