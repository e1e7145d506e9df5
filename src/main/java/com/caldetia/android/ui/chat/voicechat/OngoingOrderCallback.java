/*
 * Collects ongoing orders into the activity and then refreshes its order list. A failure, or a
 * null, null-data or empty response, only refreshes. Otherwise each non-null order whose main
 * status equals the ongoing status value is appended before the refresh. The activity's list is
 * appended to and not cleared here.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.model.OrderStatus;
import com.caldetia.android.data.remote.HttpListResponse;

import java.util.List;

public final class OngoingOrderCallback extends app.response.list.ListCallback<Order> {
    public final VoiceChatActivity activity;

    public OngoingOrderCallback(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // listapi.ListCallback
    public final void onResponse(@Nullable HttpListResponse<Order> httpListResponse) {
        VoiceChatActivity voiceChatActivity = this.activity;
        if (httpListResponse == null || httpListResponse.getData() == null || httpListResponse.getData().isEmpty()) {
            voiceChatActivity.refreshOrderList();
            return;
        }
        List<Order> data = httpListResponse.getData();
        if (data != null && data.size() > 0) {
            for (Order order : data) {
                // Example: orders with statuses ongoing, another status, and a null entry add only
                // the first one.
                if (order != null && order.getMainStatus() == OrderStatus.ONGOING.getValue()) {
                    voiceChatActivity.orders.add(order);
                }
            }
        }
        voiceChatActivity.refreshOrderList();
    }

    @Override // listapi.ListCallback
    public final void onFailure() {
        this.activity.refreshOrderList();
    }
}
