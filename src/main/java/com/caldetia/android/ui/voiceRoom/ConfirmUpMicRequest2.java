/*
 * Describes a request that passes a room id and a timestamp string to confirmtUpMicTs on the v2
 * service and suspends through await until the response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class ConfirmUpMicRequest2 implements ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;

    public final String timestamp;

    public ConfirmUpMicRequest2(long j, String str) {
        this.roomId = j;
        this.timestamp = str;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        // Called from Java, this returns either the response or the coroutine suspension marker.
        return ApiClient.Companion.getApiServiceV2().confirmtUpMicTs(this.roomId, this.timestamp).await(continuation);
    }
}
