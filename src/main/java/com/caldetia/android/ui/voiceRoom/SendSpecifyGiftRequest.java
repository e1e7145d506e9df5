/*
 * Sends a specified gift through the v2 API as a suspending request. The reply carries only
 * EmptyData, so callers learn whether the call succeeded but receive no payload.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.SendSpecifyGiftBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class SendSpecifyGiftRequest implements ApiRequest<EmptyData> {

  public final SendSpecifyGiftBody body;

  public SendSpecifyGiftRequest(SendSpecifyGiftBody body) {
    this.body = body;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // The SendSpecifyGiftBody built by the caller is sent as it is, with nothing added or changed
    // in this class.
    return ApiClient.Companion.getApiServiceV2().sendSpecifyGift(body).await(continuation);
  }
}
