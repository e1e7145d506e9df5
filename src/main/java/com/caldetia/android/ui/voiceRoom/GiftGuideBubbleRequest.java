/*
 * Describes the gift guide bubble request for one user id. getApiService calls
 * getGiftGuideBubbleInfo on the v2 service and suspends through await, returning either the
 * response or the coroutine suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class GiftGuideBubbleRequest implements ApiRequest<VoiceRoomGiftGuideBubbleInfo> {
    public final long userId;

    public GiftGuideBubbleRequest(long j) {
        this.userId = j;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGiftGuideBubbleInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getGiftGuideBubbleInfo(this.userId).await(continuation);
    }
}
