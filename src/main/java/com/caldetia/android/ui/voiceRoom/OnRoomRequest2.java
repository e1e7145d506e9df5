/*
 * Describes the API call that posts an on-room body and awaits the room data in a coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.OnRoomBody;
import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class OnRoomRequest2 implements ApiRequest<OnRoomData> {
    public final OnRoomBody body;

    public OnRoomRequest2(OnRoomBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<OnRoomData>> continuation) {
        // The body is sent exactly as built by the caller.
        return ApiClient.ApiClientHolder.getApiServiceV2().onRoom(body).await(continuation);
    }
}
