/*
 * Single API request that sends one room id to the roomFollowSet call of the V2 API service and
 * awaits the reply. The reply carries EmptyData, so the HttpResponse around it holds the outcome.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class RoomFollowSetRequest implements ApiRequest<EmptyData> {
    public final long roomId;

    public RoomFollowSetRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
        // The id is sent exactly as stored; no range check is done here.
        return ApiClient.ApiClientHolder.getApiServiceV2().roomFollowSet(this.roomId).await(continuation);
    }
}
