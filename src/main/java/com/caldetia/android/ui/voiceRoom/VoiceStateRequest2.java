/*
 * Wraps one voice-state report as an ApiRequest whose result type is EmptyData. getApiService
 * sends the room id, mic state and mic index from construction, in that order, to voiceState on
 * the V2 API service and suspends on await until the response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class VoiceStateRequest2 implements app.response.single.ApiRequest<EmptyData> {
    public final long roomId;
    public final int micState;
    public final int micIndex;

    public VoiceStateRequest2(long roomId, int micState, int micIndex) {
        this.roomId = roomId;
        this.micState = micState;
        this.micIndex = micIndex;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().voiceState(this.roomId, this.micState, this.micIndex).await(continuation);
    }
}
