/*
 * Single API request that fetches celebration popup data for one popup key. It calls
 * getCelebrationPopupWindow on the V2 API service and awaits the reply through the caller's
 * Continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.CelebrationPopupData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class CelebrationPopupRequest implements ApiRequest<CelebrationPopupData> {
    public final String popupKey;

    public CelebrationPopupRequest(String popupKey) {
        this.popupKey = popupKey;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<CelebrationPopupData>> continuation) {
        Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
        // popupKey is sent exactly as given; no null or empty check happens here. The returned
        // Object is whatever await yields for the continuation.
        return ApiClient.ApiClientHolder.getApiServiceV2().getCelebrationPopupWindow(this.popupKey).await(continuation);
    }
}
