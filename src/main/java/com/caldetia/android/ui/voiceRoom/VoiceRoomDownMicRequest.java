/*
 * Requests a down-mic for seat micIndex in room roomId as a suspending ApiRequest, with
 * VoiceRoomInfo as the expected reply.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomDownMicRequest implements ApiRequest<VoiceRoomInfo> {

  public final long roomId;
  public final int micIndex;

  public VoiceRoomDownMicRequest(long roomId, int micIndex) {
    this.roomId = roomId;
    this.micIndex = micIndex;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomInfo>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // For example, roomId 42 with micIndex 3 calls voiceRoomDownMic(42, 3). Both fields are final,
    // so every call on one instance sends the same pair.
    return ApiClient.Companion.getApiServiceV2().voiceRoomDownMic(roomId, micIndex).await(continuation);
  }
}
