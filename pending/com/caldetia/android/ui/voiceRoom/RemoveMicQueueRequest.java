/*
 * Describes the API call that removes one entry from a room's mic queue, identified by queue id
 * and user id. The result carries no payload (EmptyData).
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class RemoveMicQueueRequest implements ApiRequest<EmptyData> {
    public final long queueId;
    public final String userId;

    public RemoveMicQueueRequest(long queueId, String userId) {
        this.queueId = queueId;
        this.userId = userId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // Builds the call from the stored ids and hands the continuation to p() on the returned
        // call.
        return ApiClient.ApiClientHolder.getApiServiceV2().removeMicQueueEntity(queueId, userId).p(continuation);
    }
}
