/*
 * Wraps the suspend call that asks the server to put the user on a mic in the given room, with the
 * mic type fixed to "regular". getApiService awaits the V2 service's selectUpMicTs call inside the
 * caller's coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class RegularUpMicRequest implements app.response.single.ApiRequest<VoiceRoomUpMicData> {
    public final long roomId;

    public RegularUpMicRequest(long roomId) {
        this.roomId = roomId;
    }

    @Override
    @Nullable
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().selectUpMicTs(this.roomId, "regular").await(continuation);
    }
}
