/*
 * Suspending request that fetches ongoing orders for the user in the activity's voice chat info,
 * through the first API service. It returns the result of awaiting that call on the continuation.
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

public final class OngoingOrderFetcher implements app.response.list.ListApiRequest<Order> {
    public final VoiceChatActivity activity;

    public OngoingOrderFetcher(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // listapi.ListApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpListResponse<Order>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        // The user id is read when the request runs, not when the fetcher is built, so the voice
        // chat info must be set by then.
        return ApiClient.ApiClientHolder.getApiService().fetchOngoingOrderWithJava(this.activity.voiceChatInfo.getUserId()).await(continuation);
    }
}
