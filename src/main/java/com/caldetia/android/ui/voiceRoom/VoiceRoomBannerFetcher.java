/*
 * Request object, with no parameters, for the voice room banner list. getApiService calls
 * fetchVoiceRoomBannerList on the v2 API service and awaits it on the given continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomBannerResponse;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class VoiceRoomBannerFetcher implements ApiRequest<VoiceRoomBannerResponse> {
  @Override
  @Nullable
  public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomBannerResponse>> continuation) {
    return ApiClient.Companion.getApiV2Service().fetchVoiceRoomBannerList().await(continuation);
  }
}
