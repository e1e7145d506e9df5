/*
 * Describes one suspending API call that acknowledges a mic queue entry for a room. getApiService
 * passes the room id, mic index, queue id and sequence key to the v2 service's ackMicQueue and
 * awaits the response on the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class AckMicQueueRequest2 implements ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;
    public final int micIndex;
    public final long queueId;
    public final String sequenceKey;

    public AckMicQueueRequest2(long roomId, long queueId, String sequenceKey) {
        this.roomId = roomId;
        // The mic index is fixed at -1 for every instance, because the constructor takes no index.
        this.micIndex = -1;
        this.queueId = queueId;
        this.sequenceKey = sequenceKey;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().ackMicQueue(roomId, micIndex, queueId, sequenceKey).await(continuation);
    }
}
