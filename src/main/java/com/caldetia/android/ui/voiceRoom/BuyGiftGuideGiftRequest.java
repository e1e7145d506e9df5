/*
 * Wraps a single version-2 API call that buys the guide gift described by the stored body. The
 * response carries EmptyData, so only success or failure matters. getApiService awaits the call on
 * the caller's continuation and returns the response or a suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.BuyGiftGuideGiftBody;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

public final class BuyGiftGuideGiftRequest implements ApiRequest<EmptyData> {

    public final BuyGiftGuideGiftBody body;

    public BuyGiftGuideGiftRequest(BuyGiftGuideGiftBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.ApiClientCompanion.getApiServiceV2().buyGiftGuideGift(body).await(continuation);
    }
}
