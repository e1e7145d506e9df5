/*
 * Supplies an ApiRequest for AgoraToken by calling getAgoraToken on the V2 API service and waiting
 * for its HttpResponse.
 */
package com.caldetia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.AgoraToken;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

/**
 * Request Token:AgoraToken
 */
public final class AgoraTokenFetcher implements ApiRequest<AgoraToken> {
    @Override
    @Nullable
    public Object getApiService(@NonNull Continuation<? super HttpResponse<AgoraToken>> continuation) {
        // This is the Java side of a Kotlin suspend call: await takes the continuation and returns
        // either the finished value or the coroutine suspension marker, which is why the return
        // type is Object.
        return ApiClient.Companion.getApiServiceV2().getAgoraToken().await(continuation);
    }
}
