/*
 * Wraps one select-up-mic call for a room as an ApiRequest. getApiService passes the stored room
 * id to selectUpMic on the V2 API service and suspends on await until the HttpResponse carrying
 * VoiceRoomUpMicData arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class SelectUpMicRequest implements app.response.single.ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;

    public SelectUpMicRequest(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().selectUpMic(this.roomId).await(continuation);
    }
}
