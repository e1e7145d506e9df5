/*
 * Writes each chat bubble reply into the manager's recvBubble. A null response, a null payload or
 * a failure set it to null, so recvBubble always reflects the latest reply rather than an older
 * bubble.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.ChatBubble;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class ChatBubbleResultCallback extends ApiCallback<ChatBubble> {

    /**
     * holder must be non-null, because every path writes to it.
     */
    public final ChatBubbleManager holder;

    public ChatBubbleResultCallback(ChatBubbleManager holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(HttpResponse<ChatBubble> response) {
        if (response == null) {
            holder.recvBubble = null;
        } else {
            ChatBubble chatBubble = response.getData();
            if (chatBubble == null) {
                holder.recvBubble = null;
            } else {
                holder.recvBubble = chatBubble;
            }
        }
    }

    @Override
    public void onFailure() {
        holder.recvBubble = null;
    }
}
