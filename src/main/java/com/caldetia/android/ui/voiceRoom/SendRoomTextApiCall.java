/*
 * Request object for sending a room text. It holds the body given at construction and, when
 * getApiService is called with a coroutine continuation, awaits the API's sendRoomText call.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendRoomTextBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class SendRoomTextApiCall implements app.response.single.ApiRequest<SendRoomTextData> {
    public final SendRoomTextBody body;

    public SendRoomTextApiCall(SendRoomTextBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull final Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        // As with any suspending call made from Java, the result is either the HttpResponse or the
        // coroutine suspension marker.
        return ApiClient.Companion.getApiService().sendRoomText(body).await(continuation);
    }
}
