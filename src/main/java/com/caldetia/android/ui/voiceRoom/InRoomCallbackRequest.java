/*
 * Reports to the V2 API that a user is in a room, sending the room id, the entry sign from the
 * login data and the user id. It suspends on the continuation until the empty-body response
 * arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class InRoomCallbackRequest implements ApiRequest<EmptyData> {
    public final long roomId;
    public final LoginVoiceRoomData data;
    public final Long userId;

    public InRoomCallbackRequest(long j, LoginVoiceRoomData loginVoiceRoomData, Long l) {
        this.roomId = j;
        this.data = loginVoiceRoomData;
        this.userId = l;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // Without login data, the entry sign is sent as null. userId is a boxed Long and is passed
        // through as given, null included.
        return ApiClient.Companion.getApiServiceV2().inRoomCallback(
                roomId, data != null ? data.getEntrySign() : null, userId).await(continuation);
    }
}
