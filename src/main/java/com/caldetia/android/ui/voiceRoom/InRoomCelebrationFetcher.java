/*
 * Request object for the in-room celebration module of one room and user. getApiService calls
 * getInRoomCelebrationModule on the v2 API and awaits it on the caller's continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomCelebration;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class InRoomCelebrationFetcher implements ApiRequest<VoiceRoomCelebration> {
  public final String roomId;
  public final Long userId;

  /**
   * The constructor takes the user id first, but the API call passes the room id first.
   */
  public InRoomCelebrationFetcher(Long userId, String roomId) {
    this.roomId = roomId;
    this.userId = userId;
  }

  @Override
  @Nullable
  public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomCelebration>> continuation) {
    return ApiClient.Companion.getApiV2Service().getInRoomCelebrationModule(this.roomId, this.userId).await(continuation);
  }
}
