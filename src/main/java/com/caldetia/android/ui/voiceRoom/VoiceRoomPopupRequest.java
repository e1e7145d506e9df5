/*
 * Describes the popup info request for one user id. getApiService calls getPopupInfo on the v2
 * service with that id and suspends through await until the response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomPopupRequest implements ApiRequest<VoiceRoomPopupInfo> {
    public final long userId;

    public VoiceRoomPopupRequest(long j) {
        this.userId = j;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getPopupInfo(this.userId).await(continuation);
    }
}
