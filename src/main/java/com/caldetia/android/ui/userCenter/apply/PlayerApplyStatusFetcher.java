/*
 * Request step for the player apply status: it takes the V2 API service from ApiClient, awaits
 * getPlayerApplyStatus with the given continuation and returns whatever await returns.
 */
package com.caldetia.android.ui.userCenter.apply;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.ApplyPlayerStatus;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class PlayerApplyStatusFetcher implements ApiRequest<ApplyPlayerStatus> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<ApplyPlayerStatus>> continuation) {
        Lazy<ApiService> lazyService = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiServiceV2().getPlayerApplyStatus().await(continuation);
    }
}
