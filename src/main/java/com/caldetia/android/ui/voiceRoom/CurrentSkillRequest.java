/*
 * Takes no parameters and fetches the current skill details as a suspending call that yields an
 * HttpListResponse of Skill items.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.Skill;
import com.caldetia.android.data.remote.HttpListResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.list.ListApiRequest;

public final class CurrentSkillRequest implements ListApiRequest<Skill> {

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpListResponse<Skill>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // This class implements ListApiRequest rather than ApiRequest, so callers receive a list
    // response instead of a single object.
    return ApiClient.Companion.getApiServiceV2()
        .getCurrentDetail().await(continuation);
  }
}
