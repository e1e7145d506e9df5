/*
 * Describes the skill list request, which takes no parameters. getApiService calls
 * getCurrentDetail on the v2 service and suspends through await until the list response arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.list.ListApiRequest;

public final class SkillListRequest implements ListApiRequest<Skill> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpListResponse<Skill>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getCurrentDetail().await(continuation);
    }
}
