/*
 * Wraps the v2 getRoomAd call as an ApiRequest returning VoiceRoomAd for the room id given at
 * construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RoomAdRequest implements ApiRequest<VoiceRoomAd> {
    public final Long roomId;

    public RoomAdRequest(Long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomAd>> continuation) {
        // roomId is a boxed Long passed straight through; the continuation goes to await,
        // following the Kotlin suspend convention.
        return ApiClient.Companion.getApiServiceV2().getRoomAd(roomId).await(continuation);
    }
}
