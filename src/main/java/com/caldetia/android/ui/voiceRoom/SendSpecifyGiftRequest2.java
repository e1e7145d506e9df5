/*
 * Wraps the v2 sendSpecifyGift call as an ApiRequest with an EmptyData response, sending the
 * SendSpecifyGiftBody given at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.SendSpecifyGiftBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class SendSpecifyGiftRequest2 implements ApiRequest<EmptyData> {
    public final SendSpecifyGiftBody body;

    public SendSpecifyGiftRequest2(SendSpecifyGiftBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // await takes the continuation, so the returned Object is either the response or the
        // Kotlin suspension marker; no payload comes back.
        return ApiClient.Companion.getApiServiceV2().sendSpecifyGift(body).await(continuation);
    }
}
