/*
 * Describes one acknowledge-mic-queue call for a room. The constructor fixes the arguments, and
 * getApiService sends them through the V2 API service, suspending on the continuation until the
 * reply with up-mic data arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class AckMicQueueRequest implements ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;
    public final int micIndex;
    public final long queueId;
    public final String ackKey;

    public AckMicQueueRequest(long j, long j2, String ackKey) {
        this.roomId = j;
        // The mic index is not a constructor argument; every request sends -1.
        this.micIndex = -1;
        this.queueId = j2;
        this.ackKey = ackKey;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().ackMicQueue(roomId, micIndex, queueId, ackKey).await(continuation);
    }
}
