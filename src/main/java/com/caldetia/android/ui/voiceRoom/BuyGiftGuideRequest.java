/*
 * Describes one buy-gift-guide call as an ApiRequest whose result type is EmptyData. getApiService
 * sends the body given at construction through buyGiftGuideGift on the V2 service and suspends on
 * await. The caller therefore gets only the response wrapper and no data payload.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.BuyGiftGuideGiftBody;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class BuyGiftGuideRequest implements app.response.single.ApiRequest<EmptyData> {
    public final BuyGiftGuideGiftBody body;

    public BuyGiftGuideRequest(BuyGiftGuideGiftBody buyGiftGuideGiftBody) {
        this.body = buyGiftGuideGiftBody;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().buyGiftGuideGift(this.body).await(continuation);
    }
}
