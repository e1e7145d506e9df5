/*
 * Wraps the suspend up-mic call with a mic type chosen by the caller. getApiService awaits the V2
 * service's selectUpMicTs with the stored room id and micType inside the caller's coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class UpMicTsRequest implements app.response.single.ApiRequest<VoiceRoomUpMicData> {
    /**
     * Sent unchanged to the server; RegularUpMicRequest fixes this value to "regular".
     */
    public final String micType;
    public final long roomId;

    public UpMicTsRequest(long roomId, String micType) {
        this.roomId = roomId;
        this.micType = micType;
    }

    @Override
    @Nullable
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().selectUpMicTs(this.roomId, micType).await(continuation);
    }
}
