/*
 * Wraps the v2 roomFollowSet call as an ApiRequest with an EmptyData response, for the room id
 * given at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RoomFollowRequest implements ApiRequest<EmptyData> {
    public final long roomId;

    public RoomFollowRequest(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // The response type is EmptyData, so callers get no payload back; await receives the
        // continuation as a suspend call.
        return ApiClient.Companion.getApiServiceV2().roomFollowSet(roomId).await(continuation);
    }
}
