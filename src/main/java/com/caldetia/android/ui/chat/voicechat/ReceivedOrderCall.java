/*
 * Suspending request for the orders received from the user in the activity's voice chat info,
 * through the first API service. The user id is read when the request runs, so the voice chat info
 * must already be set. It returns the result of awaiting the call on the continuation.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Order;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class ReceivedOrderCall implements app.response.list.ListApiRequest<Order> {
    public final VoiceChatActivity activity;

    public ReceivedOrderCall(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // listapi.ListApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpListResponse<Order>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiService().fetchOrderReceivedFromUserJava(this.activity.voiceChatInfo.getUserId()).await(continuation);
    }
}
