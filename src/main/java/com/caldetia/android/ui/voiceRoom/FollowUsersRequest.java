/*
 * Wraps a suspending request that follows several users at once. userIds goes as one string to
 * postAttentionFollowUsers, and the empty-bodied response is awaited in the caller's continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class FollowUsersRequest implements ApiRequest<EmptyData> {
    public final String userIds;

    public FollowUsersRequest(String userIds) {
        this.userIds = userIds;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        Lazy<ApiService> lazy = ApiClient.apiServiceLazy;
        // This request goes through getMainApiService, while the other requests here use
        // getApiService.
        return ApiClient.Companion.getMainApiService().postAttentionFollowUsers(this.userIds).await(continuation);
    }
}
