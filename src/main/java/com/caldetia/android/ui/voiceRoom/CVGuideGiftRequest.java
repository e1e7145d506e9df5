/*
 * Fetches CV guide gift info for one room as a single API request. getApiService calls cvGuideGift
 * on the v2 ApiService and suspends through the given continuation until the HttpResponse arrives.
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

public final class CVGuideGiftRequest implements ApiRequest<CVGuideGiftInfo> {
    /**
     * Passed to the service exactly as given, including null.
     */
    public final Long roomId;

    public CVGuideGiftRequest(Long l2) {
        this.roomId = l2;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<CVGuideGiftInfo>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceV2Lazy;
        return ApiClient.Companion.getApiServiceV2().cvGuideGift(this.roomId).await(continuation);
    }
}
