/*
 * Describes the parameterless API request for the voice room banner list. It holds no state, so
 * one instance can be reused. getApiService awaits fetchVoiceRoomBannerList on ApiClient's V2
 * service through the supplied continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomBannerFetcher2 implements ApiRequest<VoiceRoomBannerResponse> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomBannerResponse>> continuation) {
        return ApiClient.Companion.getApiServiceV2().fetchVoiceRoomBannerList().await(continuation);
    }
}
