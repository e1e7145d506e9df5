/*
 * Wraps an EditRoomInfoBody as an ApiRequest: when the request framework calls getApiService with
 * a coroutine continuation, the body goes to the shared API client's editRoomInfo endpoint and the
 * call suspends until the reply arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.body.EditRoomInfoBody;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class EditRoomInfoRequest implements ApiRequest<EmptyData> {

    public final EditRoomInfoBody body;

    public EditRoomInfoRequest(EditRoomInfoBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // Returns either the awaited HttpResponse or Kotlin's suspension marker, which is why the
        // declared type is Object.
        return ApiClient.Companion.getApiService().editRoomInfo(body).await(continuation);
    }
}
