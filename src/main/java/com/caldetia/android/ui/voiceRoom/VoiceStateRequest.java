/*
 * Wraps the suspend call that reports a voice state change for a room. getApiService awaits the V2
 * service's voiceState call with the stored room id, state and mode inside the caller's coroutine,
 * and replies carry an EmptyData payload.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class VoiceStateRequest implements app.response.single.ApiRequest<EmptyData> {
    /**
     * All three fields are fixed at construction and sent unchanged on each call.
     */
    public final int mode;
    public final long roomId;
    public final int state;

    public VoiceStateRequest(long roomId, int state, int mode) {
        this.roomId = roomId;
        this.state = state;
        this.mode = mode;
    }

    @Override
    @Nullable
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().voiceState(roomId, state, mode).await(continuation);
    }
}
