/*
 * Single API request that calls voiceRoomUpMic on the V2 API service for a person room. It passes
 * the stored room id and mic position and awaits the HttpResponse through the caller's
 * Continuation.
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

public final class PersonUpMicRequest implements ApiRequest<VoiceRoomUpMicData> {
    public final int micPosition;
    public final long roomId;

    /**
     * The values are stored without checks, so any long and int are sent as given. The constructor
     * takes the room id before the mic position.
     */
    public PersonUpMicRequest(long roomId, int micPosition) {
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
