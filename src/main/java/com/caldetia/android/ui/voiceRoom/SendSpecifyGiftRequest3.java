/*
 * Posts a prepared specify-gift body to the V2 API's sendSpecifyGift call and suspends on the
 * continuation until an empty-body response returns.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.SendSpecifyGiftBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class SendSpecifyGiftRequest3 implements ApiRequest<EmptyData> {
    public final SendSpecifyGiftBody body;

    public SendSpecifyGiftRequest3(SendSpecifyGiftBody sendSpecifyGiftBody) {
        this.body = sendSpecifyGiftBody;
    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().sendSpecifyGift(body).await(continuation);
    }
}
