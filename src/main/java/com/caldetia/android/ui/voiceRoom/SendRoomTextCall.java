/*
 * Suspending API request that posts the stored room text body to the V2 service's sendRoomText and
 * awaits the HTTP response.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.body.SendRoomTextBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class SendRoomTextCall implements ApiRequest<SendRoomTextData> {
    public final SendRoomTextBody body;

    public SendRoomTextCall(SendRoomTextBody sendRoomTextBody) {
        this.body = sendRoomTextBody;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        Lazy<ApiService> apiServiceLazy = ApiClient.apiServiceV2Lazy;
        // The same body instance is used for every invocation of this request, and the suspend
        // result is returned as Object.
        return ApiClient.Companion.getApiServiceV2().sendRoomText(this.body).await(continuation);
    }
}
