/*
 * Wraps a suspending request that starts a PK in a room. The room id and PK type are packed into a
 * StartPKBody and posted through startPK on the shared API service, and the PKInfo response is
 * awaited in the caller's continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.PKInfo;
import com.caldetia.android.data.model.StartPKBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class StartPKRequest implements ApiRequest<PKInfo> {
    public final Long roomId;
    public final int pkType;

    public StartPKRequest(Long roomId, int pkType) {
        this.roomId = roomId;
        this.pkType = pkType;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<PKInfo>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceLazy;
        ApiService apiService = ApiClient.Companion.getApiService();
        // pkType is boxed to an Integer for the body. The room id may be null and goes in
        // unchanged.
        Integer type = pkType;
        Long roomId = this.roomId;
        return apiService.startPK(new StartPKBody(roomId, type)).await(continuation);
    }
}
