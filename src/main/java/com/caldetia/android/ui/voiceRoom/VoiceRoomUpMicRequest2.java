/*
 * Suspending request to go up on a mic in a room. getApiService passes the room id and mic index,
 * both fixed at construction, to the v2 service's voiceRoomUpMic and awaits the HTTP response on
 * the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class VoiceRoomUpMicRequest2 implements ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;
    public final int micIndex;

    public VoiceRoomUpMicRequest2(long roomId, int micIndex) {
        this.roomId = roomId;
        this.micIndex = micIndex;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().voiceRoomUpMic(roomId, micIndex).await(continuation);
    }
}
