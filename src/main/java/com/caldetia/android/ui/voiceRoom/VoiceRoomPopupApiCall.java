/*
 * Request object for a room's popup info. It keeps the room id given at construction and, when
 * called with a continuation, awaits getPopupInfo for that id, returning the reply or the
 * suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class VoiceRoomPopupApiCall implements app.response.single.ApiRequest<VoiceRoomPopupInfo> {

    public final long roomId;

    public VoiceRoomPopupApiCall(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull final Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        return ApiClient.Companion.getApiService().getPopupInfo(roomId).await(continuation);
    }
}
