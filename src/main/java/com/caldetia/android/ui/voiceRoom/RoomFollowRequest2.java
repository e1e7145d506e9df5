/*
 * Sets the follow state of a room through roomFollowSet with the stored id and awaits a reply with
 * EmptyData, so only the response status matters.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RoomFollowRequest2 implements ApiRequest<EmptyData> {

    /**
     * A primitive long, so a room id is always present.
     */
    public final long roomId;

    public RoomFollowRequest2(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().roomFollowSet(roomId).await(continuation);
    }
}
