/*
 * Builds the suspending call that confirms taking a mic, returning VoiceRoomUpMicData. The request
 * holds only the room id and mic id it sends.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class ConfirmUpMicRequest implements ApiRequest<VoiceRoomUpMicData> {

  public final long roomId;
  public final String micId;

  public ConfirmUpMicRequest(long roomId, String micId) {
    this.roomId = roomId;
    this.micId = micId;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomUpMicData>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // Both values go out unchanged. For example, roomId 42 with micId "3" calls
    // confirmtUpMicTs(42, "3"), and await resumes the caller with the reply.
    return ApiClient.Companion.getApiServiceV2().confirmtUpMicTs(roomId, micId).await(continuation);
  }
}
