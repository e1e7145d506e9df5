/*
 * Supplies the request behind the guide popup. getApiService suspends on the V2 service's
 * cvGuidePopupInfo call and returns its HttpResponse, with the Continuation carrying the Kotlin
 * coroutine from Java.
 */
package com.caldetia.android.ui.roomguide;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.CVGuidePopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class PopupInfoFetcher implements ApiRequest<CVGuidePopupInfo> {

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<CVGuidePopupInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().cvGuidePopupInfo().await(continuation);
    }
}
