/*
 * ApiRequest that fetches the host-supporters rank for one room from the V2 API service. It passes
 * the stored room id with the fixed arguments 10 and 0 and awaits the call inside the caller's
 * coroutine through the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import app.response.single.ApiRequest;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class HostSupportersRankCall implements ApiRequest<VoiceRoomRank> {
    public final long roomId;

    public HostSupportersRankCall(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomRank>> continuation) {
        Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
        return ApiClient.Companion.getApiServiceV2().fetchHostSupportersRankJava(roomId, 10, 0).await(continuation);
    }
}
