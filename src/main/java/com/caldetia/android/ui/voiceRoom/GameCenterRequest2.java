/*
 * Wraps a suspending fetch of a voice room's game center data by room id. getApiService resolves
 * the shared service through ApiClient and awaits getGameCenter in the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class GameCenterRequest2 implements ApiRequest<VoiceRoomGameCenter> {
    /**
     * This is a primitive long, so a real room id must be known before the request is built.
     */
    public final long roomId;

    public GameCenterRequest2(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGameCenter>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceLazy;
        return ApiClient.Companion.getApiService().getGameCenter(this.roomId).await(continuation);
    }
}
