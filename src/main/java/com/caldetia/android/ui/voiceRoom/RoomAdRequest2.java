/*
 * Requests the voice-room ad for a room by passing the stored room id to getRoomAd and suspending
 * on await until the response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RoomAdRequest2 implements ApiRequest<VoiceRoomAd> {
    /**
     * A Long that can be null, passed to the API without a check.
     */
    public final Long roomId;

    public RoomAdRequest2(Long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomAd>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getRoomAd(roomId).await(continuation);
    }
}
