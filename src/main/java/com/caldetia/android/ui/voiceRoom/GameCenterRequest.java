/*
 * Suspending request for one room's game center data. getApiService passes the stored room id to
 * the v2 service's getGameCenter and awaits the HTTP response on the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class GameCenterRequest implements ApiRequest<VoiceRoomGameCenter> {
    /**
     * The room whose game center is fetched; it is fixed at construction.
     */
    public final long roomId;

    public GameCenterRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGameCenter>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().getGameCenter(this.roomId).await(continuation);
    }
}
