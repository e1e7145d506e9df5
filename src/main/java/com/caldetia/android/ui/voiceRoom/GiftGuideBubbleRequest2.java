/*
 * Suspending request for a room's gift guide bubble info. getApiService passes the room id fixed
 * at construction to the v2 service's getGiftGuideBubbleInfo and awaits the HTTP response on the
 * caller's continuation. The response is returned unchanged, in the same data type that the gift
 * guide bubble callback in this package takes.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGiftGuideBubbleInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class GiftGuideBubbleRequest2 implements ApiRequest<VoiceRoomGiftGuideBubbleInfo> {
    public final long roomId;

    public GiftGuideBubbleRequest2(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGiftGuideBubbleInfo>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().getGiftGuideBubbleInfo(roomId).await(continuation);
    }
}
