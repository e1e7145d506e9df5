/*
 * Calls the V2 API's down-mic endpoint for a room id and mic position, and suspends on the
 * continuation until a response carrying VoiceRoomInfo returns.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class VoiceRoomDownMicRequest2 implements ApiRequest<VoiceRoomInfo> {
    public final long roomId;
    public final int micPosition;

    public VoiceRoomDownMicRequest2(long j, int i) {
        this.roomId = j;
        this.micPosition = i;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().voiceRoomDownMic(roomId, micPosition).await(continuation);
    }
}
