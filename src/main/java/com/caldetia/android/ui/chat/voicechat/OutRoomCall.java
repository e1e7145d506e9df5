/*
 * Suspending request that reports leaving the room with the id captured at construction, through
 * the second API service. Its result type carries no data, which matches a callback typed on the
 * same empty data.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class OutRoomCall implements app.response.single.ApiRequest<EmptyData> {
    public final long roomId;

    public OutRoomCall(long roomId) {
        this.roomId = roomId;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiServiceV2().outRoomCallback(this.roomId).await(continuation);
    }
}
