/*
 * Wraps the BaiShun config fetch as an ApiRequest, so generic response code can run it as a
 * suspending call carrying the given body.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.model.BaiShunGetConfigBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class BaiShunConfigRequest implements ApiRequest<BaiShunGetConfig> {

  public final BaiShunGetConfigBody body;

  public BaiShunConfigRequest(BaiShunGetConfigBody body) {
    this.body = body;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<BaiShunGetConfig>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // Following Kotlin's convention for suspend calls made from Java, the returned Object is
    // either the finished HttpResponse or the coroutine suspension marker. When it is the marker,
    // the continuation is resumed later.
    return ApiClient.Companion.getApiServiceV2().getBaiShunConfig(body).await(continuation);
  }
}
