/*
 * Adds the ongoing orders from a list response to the activity and refreshes its order list.
 * Failures and null, null-data or empty responses refresh without adding anything. Other responses
 * append each non-null order whose main status matches the ongoing value, and the existing list is
 * kept.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderStatus;
import com.caldetia.android.data.remote.HttpListResponse;

public final class OngoingOrderListCallback extends app.response.list.ListCallback<Order> {
    public final VoiceChatActivity activity;

    public OngoingOrderListCallback(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // listapi.ListCallback
    public final void onResponse(@Nullable HttpListResponse<Order> httpListResponse) {
        VoiceChatActivity voiceChatActivity = this.activity;
        if (httpListResponse == null || httpListResponse.getData() == null || httpListResponse.getData().isEmpty()) {
            voiceChatActivity.refreshOrderList();
            return;
        }
        // Example: a response of [ongoing, finished, null] appends one order, then the refresh
        // runs once.
        for (Order order : httpListResponse.getData()) {
            if (order != null && order.getMainStatus() == OrderStatus.ONGOING.getValue()) {
                voiceChatActivity.orders.add(order);
            }
        }
        voiceChatActivity.refreshOrderList();
    }

    @Override // listapi.ListCallback
    public final void onFailure() {
        this.activity.refreshOrderList();
    }
}
