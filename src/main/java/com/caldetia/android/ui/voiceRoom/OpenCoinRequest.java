/*
 * Suspending request whose getApiService passes the room id fixed at construction to the v2
 * service's opencoinOpen. It awaits, on the given continuation, an HTTP response holding the
 * room's total coin data.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.RoomTotalCoin;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class OpenCoinRequest implements ApiRequest<RoomTotalCoin> {
    public final long roomId;

    public OpenCoinRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<RoomTotalCoin>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().opencoinOpen(roomId).await(continuation);
    }
}
