/*
 * Wraps one V2 API call that fetches popup info for a room id. getApiService suspends on the given
 * continuation and yields the HTTP response holding VoiceRoomPopupInfo.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class GetPopupInfoRequest implements ApiRequest<VoiceRoomPopupInfo> {
    public final long roomId;

    public GetPopupInfoRequest(long j) {
        this.roomId = j;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getPopupInfo(roomId).await(continuation);
    }
}
