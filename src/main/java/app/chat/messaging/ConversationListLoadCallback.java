/*
 * Handles the result of a conversation-list query. Every result is logged with the starting index.
 * An empty list reports a count of zero. A non-empty list goes to ReceiveMessageHelper with the
 * callback. Each Advanced entry is then checked against the loaded conversations, and after that
 * the helper's two id collections are cleared. Errors are only logged.
 */
package app.chat.messaging;

import com.caldetia.android.data.model.Advanced;
import com.caldetia.android.ui.messageCenter.ConversationSizeCallback;
import com.caldetia.android.ui.utils.LitaLogger;
import com.caldetia.android.ui.utils.ReceiveMessageHelper;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Iterator;
import java.util.List;

public final class ConversationListLoadCallback implements V2TIMValueCallback {
    public final IntegerCallback callback;
    public final List advancedList;
    public final int fromIndex;
    public final TencentImHelper helper;

    /**
     * The ConversationSizeCallback is stored as an IntegerCallback and may be null.
     */
    public ConversationListLoadCallback(TencentImHelper tencentImHelper, int i, ConversationSizeCallback conversationSizeCallback, List list) {
        this.helper = tencentImHelper;
        this.fromIndex = i;
        this.callback = conversationSizeCallback;
        this.advancedList = list;
    }

    @Override
    public final void onError(int i, String str) {
        LitaLogger litaLogger = LitaLogger.INSTANCE;
        litaLogger.d("TencentIMHelper", androidx.constraintlayout.motion.widget.b_2.a(
                "2222  getConversationListDependIds onSuonErrorccess errorCode : ",
                i, " errorMessage : ", str, "  from : ").append(this.fromIndex).toString());
    }

    @Override
    public final void onSuccess(Object obj) {
        final List<V2TIMConversation> list = (List) obj;
        StringBuilder sb = new StringBuilder("11111  getConversationListDependIds onSuccess v2TIMConversations : ");
        sb.append(String.valueOf(list));
        sb.append("  from : ");
        final int i = this.fromIndex;
        sb.append(i);
        LitaLogger.INSTANCE.d("TencentIMHelper", sb.toString());
        // A null result stops after the first log: no count is reported and the helper's id
        // collections are kept.
        if (list == null) {
            return;
        }
        LitaLogger litaLogger = LitaLogger.INSTANCE;
        litaLogger.d("TencentIMHelper", android.support.v4.media.a_2.a(
                "3333  getConversationListDependIds onSuccess   from : ", i,
                " v2TIMConversations size : ").append(list.size()).toString());
        // An empty list reports 0 only if a callback was given, and returns before the expiry
        // scan, so the id collections are not cleared.
        if (list.isEmpty()) {
            IntegerCallback integerCallback = this.callback;
            if (integerCallback != null) {
                integerCallback.onResult(0);
                return;
            }
            return;
        }
        ReceiveMessageHelper.INSTANCE.getConversationListSuccess(list, this.callback);
        Iterator it = this.advancedList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            TencentImHelper tencentImHelper = this.helper;
            if (!hasNext) {
                // Clearing happens only after every entry is checked, and only for a non-empty
                // result.
                tencentImHelper.conversationIds.clear();
                tencentImHelper.syncConversationIds.clear();
                return;
            }
            Advanced advanced = (Advanced) it.next();
            tencentImHelper.getClass();
            // expire entries whose c2c conversation is missing from the loaded list
            boolean z = false;
            // A null entry leaves z false and is skipped. The emptiness test always passes here,
            // because empty lists returned earlier.
            if (advanced != null && !list.isEmpty()) {
                // For example, receiver id 42 gives "c2c_42", and a conversation with exactly that
                // id keeps the entry from expiring.
                String conversationId = "c2c_" + advanced.getReceiverId();
                z = true;
                for (V2TIMConversation v2TIMConversation : list) {
                    if (conversationId.equals(v2TIMConversation.getConversationID())) {
                        z = false;
                        break;
                    }
                }
            }
            if (z) {
                ReceiveMessageHelper.INSTANCE.tencentImExpire(advanced.getReceiverId());
            }
        }
    }
}
