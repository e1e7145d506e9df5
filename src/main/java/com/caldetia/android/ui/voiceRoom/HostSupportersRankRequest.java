/*
 * Describes the API call that fetches the supporters rank for one host and awaits it in a
 * coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class HostSupportersRankRequest implements ApiRequest<VoiceRoomRank> {
    public final long hostId;

    public HostSupportersRankRequest(long hostId) {
        this.hostId = hostId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomRank>> continuation) {
        // Always passes the fixed values 10 and 0 with the host id, so callers cannot choose them.
        return ApiClient.ApiClientHolder.getApiServiceV2().fetchHostSupportersRankJava(hostId, 10, 0).await(continuation);
    }
}
