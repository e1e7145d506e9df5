/*
 * Sends the in-room callback for one room through the version-2 API. The room id, the entry sign
 * from the login data and the optional session id are passed to inRoomCallback, which is awaited
 * on the caller's continuation.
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

public final class InRoomCallbackRequest3 implements ApiRequest<EmptyData> {

    public final long roomId;

    public final LoginVoiceRoomData loginData;

    public final Long sessionId;

    public InRoomCallbackRequest3(long roomId, LoginVoiceRoomData loginData, @Nullable Long sessionId) {
        this.roomId = roomId;
        this.loginData = loginData;
        this.sessionId = sessionId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // When loginData is null the entry sign is sent as null instead of failing, and a null
        // sessionId is passed through unchanged.
        return ApiClient.ApiClientCompanion.getApiServiceV2().inRoomCallback(roomId, loginData != null ? loginData.getEntrySign() : null, sessionId).await(continuation);
    }
}
