/*
 * Suspending API request that sends a gift-guide purchase body to the V2 API service's
 * buyGiftGuideGift call. The response carries no payload, and the body object is the one passed in
 * at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.BuyGiftGuideGiftBody;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class BuyGiftGuideRequest2 implements ApiRequest<EmptyData> {
	public final BuyGiftGuideGiftBody body;

	public BuyGiftGuideRequest2(BuyGiftGuideGiftBody body) {
		this.body = body;
	}

	@Nullable
	@Override
	public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
		return ApiClient.Companion.getApiServiceV2().buyGiftGuideGift(this.body).await(continuation);
	}
}
