/*
 * Writes a chat bubble reply into the manager's sendBubble, but only when the bubble carries a
 * send style. Otherwise, and on a null reply or a failure, sendBubble is cleared to null.
 */
package com.caldetia.android.utils;

import com.caldetia.android.data.model.ChatBubble;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class ChatBubbleSendStyleCallback extends ApiCallback<ChatBubble> {

    public final ChatBubbleManager holder;

    public ChatBubbleSendStyleCallback(ChatBubbleManager holder) {
        this.holder = holder;
    }

    @Override
    public void onResponse(HttpResponse<ChatBubble> response) {
        if (response == null) {
            holder.sendBubble = null;
        } else {
            ChatBubble chatBubble = response.getData();
            // A bubble without a send style counts as missing here, which ChatBubbleResultCallback
            // does not check.
            if (chatBubble == null || chatBubble.getSendStyle() == null) {
                holder.sendBubble = null;
            } else {
                holder.sendBubble = chatBubble;
            }
        }
    }

    @Override
    public void onFailure() {
        holder.sendBubble = null;
    }
}
