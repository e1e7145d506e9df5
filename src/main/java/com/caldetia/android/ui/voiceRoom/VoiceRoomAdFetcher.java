/*
 * Describes the API request for a voice room's ad, keyed by the captured room id. getApiService
 * builds the getRoomAd call on ApiClient's V2 service and awaits it through the given
 * continuation, so the ApiRequest caller gets the HttpResponse when it completes.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.data.remote.VoiceRoomAd;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomAdFetcher implements ApiRequest<VoiceRoomAd> {
    public final Long roomId;

    public VoiceRoomAdFetcher(Long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomAd>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getRoomAd(this.roomId).await(continuation);
    }
}
