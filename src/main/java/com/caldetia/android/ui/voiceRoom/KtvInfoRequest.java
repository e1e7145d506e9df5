/*
 * Loads the KTV info for a room. The stored room id is passed to the API service, and the call
 * suspends on await until the HttpResponse carrying KTVData comes back.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.KTVData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class KtvInfoRequest implements ApiRequest<KTVData> {

    /**
     * A Long that can be null, passed to getKtvInfo unchanged.
     */
    public final Long roomId;

    public KtvInfoRequest(Long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<KTVData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getKtvInfo(roomId).await(continuation);
    }
}
