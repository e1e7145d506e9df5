/*
 * Suspending API request that fetches voice room login data by place id from the V2 service and
 * awaits the HTTP response.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class PlaceInfoCall implements ApiRequest<LoginVoiceRoomData> {
    public final long placeId;

    public PlaceInfoCall(long placeId) {
        this.placeId = placeId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<LoginVoiceRoomData>> continuation) {
        Lazy<ApiService> apiServiceLazy = ApiClient.apiServiceV2Lazy;
        // The id is sent as given. await suspends the caller's coroutine through the passed
        // continuation until the call completes.
        return ApiClient.Companion.getApiServiceV2().placeInfo(this.placeId).await(continuation);
    }
}
