/*
 * Sends a follow request for the users named in one string through the primary API service rather
 * than the V2 service the neighbouring request classes use. It suspends on the continuation until
 * the empty response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class PostAttentionFollowRequest implements ApiRequest<EmptyData> {
    public final String userIds;

    public PostAttentionFollowRequest(String str) {
        this.userIds = str;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiService().postAttentionFollowUsers(userIds).await(continuation);
    }
}
