/*
 * Posts an OnRoomBody to the onRoom endpoint and awaits the OnRoomData reply. Its request is the
 * same as OnRoomRequest's, so both reach the server the same way.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.OnRoomBody;
import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class OnRoomRefreshRequest implements ApiRequest<OnRoomData> {
    /**
     * The body is held by reference, so changes made to it before the request runs are sent.
     */
    public final OnRoomBody body;

    public OnRoomRefreshRequest(OnRoomBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<OnRoomData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().onRoom(body).await(continuation);
    }
}
