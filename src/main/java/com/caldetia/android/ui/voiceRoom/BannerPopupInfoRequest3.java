/*
 * Suspending API request that fetches banner popup info for one room from the V2 API service. The
 * roomId is fixed at construction and passed through unchanged on each call.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class BannerPopupInfoRequest3 implements ApiRequest<VoiceRoomPopupInfo> {
    public final long roomId;

    public BannerPopupInfoRequest3(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        // Following the Kotlin coroutine convention, the returned Object is either the finished
        // response or the suspension marker, with the result delivered later through the
        // continuation.
        return ApiClient.Companion.getApiServiceV2().bannerPopupInfo(roomId).await(continuation);
    }
}
