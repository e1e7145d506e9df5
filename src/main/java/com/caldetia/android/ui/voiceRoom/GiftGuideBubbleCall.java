/*
 * ApiRequest that fetches gift-guide bubble info for one room. getApiService calls the V2 API
 * service with the stored roomId and awaits the call with the given continuation. As with any
 * suspend call, it returns either the HttpResponse or the coroutine suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import app.response.single.ApiRequest;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class GiftGuideBubbleCall implements ApiRequest<VoiceRoomGiftGuideBubbleInfo> {

    public final long roomId;

    public GiftGuideBubbleCall(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGiftGuideBubbleInfo>> continuation) {
        Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
        return ApiClient.Companion.getApiServiceV2().getGiftGuideBubbleInfo(this.roomId).await(continuation);
    }
}
