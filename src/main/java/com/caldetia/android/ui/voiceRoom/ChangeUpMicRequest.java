/*
 * Wraps the v2 changeUpMic call as an ApiRequest for a VoiceRoomUpMicData response, sending the
 * body given at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.body.ChangeUpMicBody;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class ChangeUpMicRequest implements ApiRequest<VoiceRoomUpMicData> {
    public final ChangeUpMicBody body;

    public ChangeUpMicRequest(ChangeUpMicBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        // Called from Java as a Kotlin suspend function: the continuation goes to await, and the
        // returned Object is either the response or the suspension marker.
        return ApiClient.Companion.getApiServiceV2().changeUpMic(body).await(continuation);
    }
}
