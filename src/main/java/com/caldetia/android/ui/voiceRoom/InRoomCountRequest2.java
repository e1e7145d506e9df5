/*
 * Fetches the in-room count by calling the API with a fixed 0L argument and awaiting the reply. It
 * keeps no state, so one instance can serve any number of calls.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class InRoomCountRequest2 implements ApiRequest<InRoomCount> {

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<InRoomCount>> continuation) {
        return ApiClient.Companion.getApiServiceV2().inRoomCount(0L).await(continuation);
    }
}
