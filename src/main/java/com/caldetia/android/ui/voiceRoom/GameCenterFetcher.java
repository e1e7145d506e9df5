/*
 * Request object for the game center data of one id. getApiService calls getGameCenter on the v2
 * API service with the stored id and awaits it on the caller's continuation. That is why it
 * returns Object rather than the response type.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class GameCenterFetcher implements ApiRequest<VoiceRoomGameCenter> {
  public final long id;

  public GameCenterFetcher(long id) {
    this.id = id;
  }

  @Override
  @Nullable
  public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomGameCenter>> continuation) {
    return ApiClient.Companion.getApiV2Service().getGameCenter(this.id).await(continuation);
  }
}
