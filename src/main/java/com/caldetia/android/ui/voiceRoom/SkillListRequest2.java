/*
 * Stateless list request. getApiService calls the v2 service's getCurrentDetail, which takes no
 * arguments, and awaits a list response of skills on the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.list.ListApiRequest;

public final class SkillListRequest2 implements ListApiRequest<Skill> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpListResponse<Skill>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().getCurrentDetail().await(continuation);
    }
}
