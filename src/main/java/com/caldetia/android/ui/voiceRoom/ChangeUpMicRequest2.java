/*
 * Sends a ChangeUpMicBody to the v2 service's changeUpMic call as an API request. It suspends on
 * the given continuation until the VoiceRoomUpMicData response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.body.ChangeUpMicBody;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class ChangeUpMicRequest2 implements ApiRequest<VoiceRoomUpMicData> {
    /**
     * Built by the caller and sent unchanged each time getApiService runs.
     */
    public final ChangeUpMicBody body;

    public ChangeUpMicRequest2(ChangeUpMicBody changeUpMicBody) {
        this.body = changeUpMicBody;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceV2Lazy;
        return ApiClient.Companion.getApiServiceV2().changeUpMic(this.body).await(continuation);
    }
}
