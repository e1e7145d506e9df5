/*
 * Suspending request for the player detail of the user in the activity's voice chat info, with
 * true as the second argument, through the first API service. The user id is read when the request
 * runs, and the awaited result is returned.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.PlayerDetail;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class PlayerDetailCall implements app.response.single.ApiRequest<PlayerDetail> {
    public final VoiceChatActivity activity;

    public PlayerDetailCall(VoiceChatActivity voiceChatActivity) {
        this.activity = voiceChatActivity;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<PlayerDetail>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        return ApiClient.ApiClientHolder.getApiService().fetchPlayerDetailInfoResponse(this.activity.voiceChatInfo.getUserId(), true).await(continuation);
    }
}
