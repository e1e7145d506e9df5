/*
 * Wraps a suspending call that reports a voice state for a room. roomId, type and state are passed
 * as they are to voiceState on the shared API service, and the empty response is awaited in the
 * caller's continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class VoiceStateRequest3 implements ApiRequest<EmptyData> {
    public final long roomId;
    public final int type;
    public final int state;

    public VoiceStateRequest3(long roomId, int type, int state) {
        this.roomId = roomId;
        this.type = type;
        this.state = state;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceLazy;
        ApiService apiService = ApiClient.Companion.getApiService();
        // All three values are fixed at construction, so each instance always sends the same room,
        // type and state.
        int state = this.state;
        return apiService.voiceState(this.roomId, type, state).await(continuation);
    }
}
