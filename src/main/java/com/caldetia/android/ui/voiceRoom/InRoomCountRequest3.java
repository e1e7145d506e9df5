/*
 * Fetches the in-room count through the version-2 API. It always passes 0L as the argument and
 * awaits the call on the caller's continuation. It holds no state.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

public final class InRoomCountRequest3 implements ApiRequest<InRoomCount> {

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<InRoomCount>> continuation) {
        return ApiClient.ApiClientCompanion.getApiServiceV2().inRoomCount(0L).await(continuation);
    }
}
