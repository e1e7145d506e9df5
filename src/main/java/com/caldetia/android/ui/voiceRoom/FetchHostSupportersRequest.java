/*
 * Wraps the v2 host supporters rank call as an ApiRequest returning VoiceRoomRank for the host id
 * given at construction.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.VoiceRoomRank;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class FetchHostSupportersRequest implements ApiRequest<VoiceRoomRank> {

  public final long hostId;

  public FetchHostSupportersRequest(long hostId) {
    this.hostId = hostId;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomRank>> continuation) {
    // The two further arguments are fixed at 10 and 0; await receives the continuation as a
    // suspend call.
    return ApiClient.Companion.getApiServiceV2().fetchHostSupportersRankJava(hostId,10,0).await(continuation);
  }
}
