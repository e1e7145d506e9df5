/*
 * Request object for the voice room banner list. getApiService needs nothing but the continuation;
 * it awaits fetchVoiceRoomBannerList and returns either the reply or the suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class VoiceRoomBannerApiCall implements app.response.single.ApiRequest<VoiceRoomBannerResponse> {

    @Nullable
    @Override
    public Object getApiService(@NonNull final Continuation<? super HttpResponse<VoiceRoomBannerResponse>> continuation) {
        return ApiClient.Companion.getApiService().fetchVoiceRoomBannerList().await(continuation);
    }

}
