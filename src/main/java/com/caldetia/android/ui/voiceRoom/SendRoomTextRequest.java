/*
 * Wraps one send-room-text call as an ApiRequest. The body given at construction is passed to
 * sendRoomText on the V2 API service, and getApiService suspends on await until the response
 * carrying SendRoomTextData arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendRoomTextBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class SendRoomTextRequest implements app.response.single.ApiRequest<SendRoomTextData> {
    public final SendRoomTextBody body;

    public SendRoomTextRequest(SendRoomTextBody sendRoomTextBody) {
        this.body = sendRoomTextBody;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().sendRoomText(this.body).await(continuation);
    }
}
