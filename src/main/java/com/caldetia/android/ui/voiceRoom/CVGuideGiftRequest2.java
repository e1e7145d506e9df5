/*
 * Wraps one suspending call that fetches guide-gift info for a user id. getApiService takes the
 * shared ApiService from ApiClient and awaits cvGuideGift under the caller's continuation, so it
 * returns either the response or Kotlin's suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class CVGuideGiftRequest2 implements ApiRequest<CVGuideGiftInfo> {
    /**
     * May be null. It is passed to the service unchanged.
     */
    public final Long userId;

    public CVGuideGiftRequest2(Long userId) {
        this.userId = userId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<CVGuideGiftInfo>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceLazy;
        return ApiClient.Companion.getApiService().cvGuideGift(this.userId).await(continuation);
    }
}
