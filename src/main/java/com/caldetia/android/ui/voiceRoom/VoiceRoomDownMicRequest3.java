/*
 * Calls voiceRoomDownMic on the v2 service for one room and mic index as an API request. It
 * suspends on the given continuation until the VoiceRoomInfo response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class VoiceRoomDownMicRequest3 implements ApiRequest<VoiceRoomInfo> {
    public final int micIndex;
    public final long roomId;

    /**
     * Arguments come in (roomId, micIndex) order, so (88L, 3) targets mic 3 in room 88. The fields
     * are declared in the opposite order.
     */
    public VoiceRoomDownMicRequest3(long j, int i) {
        this.roomId = j;
        this.micIndex = i;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomInfo>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceV2Lazy;
        return ApiClient.Companion.getApiServiceV2().voiceRoomDownMic(this.roomId, this.micIndex).await(continuation);
    }
}
