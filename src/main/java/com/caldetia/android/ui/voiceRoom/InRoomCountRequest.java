/*
 * Suspending request for the in-room count. It always sends the fixed argument 0L rather than an
 * id supplied by the caller.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.InRoomCount;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class InRoomCountRequest implements ApiRequest<InRoomCount> {

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<InRoomCount>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // The argument is fixed and the class holds no state, so every instance sends an identical
    // request.
    return ApiClient.Companion.getApiServiceV2().inRoomCount(0L).await(continuation);
  }
}
