/*
 * Starts KTV in a room through the V2 API. Only the room id is kept; the request body is built
 * from it on each getApiService call before suspending on the continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.StartKTVBody;
import com.caldetia.android.data.model.StratKTVData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class StartKTVRequest implements ApiRequest<StratKTVData> {
    public final long roomId;

    public StartKTVRequest(long j) {
        this.roomId = j;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<StratKTVData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().startKTV(
                new StartKTVBody(roomId)
        ).await(continuation);
    }
}
