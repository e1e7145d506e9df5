/*
 * Suspending request that reports entering a room by sending the given body through the second API
 * service. Unlike the in-room calls it builds no URL and sends no live sign. It returns whatever
 * awaiting that call on the continuation returns.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.OnRoomBody;
import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class OnRoomCall implements app.response.single.ApiRequest<OnRoomData> {
    public final OnRoomBody body;

    public OnRoomCall(OnRoomBody body) {
        this.body = body;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<OnRoomData>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiServiceV2().onRoom(this.body).await(continuation);
    }
}
