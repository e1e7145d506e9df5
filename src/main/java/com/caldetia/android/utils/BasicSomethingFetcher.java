/*
 * Request source for BasicSomething: it asks the v2 API service for the data and waits on the
 * given continuation until the HTTP reply arrives.
 */
package com.caldetia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.BasicSomething;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class BasicSomethingFetcher implements ApiRequest<BasicSomething> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<BasicSomething>> continuation) {
        // The returned Object follows Kotlin's suspend calling convention, so it is either the
        // reply or a suspension marker.
        return ApiClient.Companion.getApiServiceV2().litabasicSomething().await(continuation);
    }
}
