/*
 * Single API request that calls voiceRoomUpMic on the V2 API service with a room id and a mic
 * position. It awaits the HttpResponse through the caller's Continuation, making the same call as
 * PersonUpMicRequest.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomUpMicRequest implements ApiRequest<VoiceRoomUpMicData> {
    public final int micPosition;
    public final long roomId;

    /**
     * The constructor takes roomId before micPosition, the same order passed to voiceRoomUpMic.
     * Neither value is checked.
     */
    public VoiceRoomUpMicRequest(long roomId, int micPosition) {
        this.roomId = roomId;
        this.micPosition = micPosition;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiServiceV2().voiceRoomUpMic(this.roomId, this.micPosition).await(continuation);
    }
}
