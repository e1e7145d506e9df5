/*
 * Fetches the edit configuration for the room shown in RoomSettingActivity as a suspending
 * ApiRequest.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EditRoomConfig;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class EditRoomConfigRequest implements ApiRequest<EditRoomConfig> {

  public final RoomSettingActivity activity;

  public EditRoomConfigRequest(RoomSettingActivity activity) {
    this.activity = activity;
  }

  @Nullable
  @Override
  public Object getApiService(@NonNull Continuation<? super HttpResponse<EditRoomConfig>> continuation) {
    Lazy<ApiService> apiService = ApiClient.apiServiceLazy;
    // The room id is read from activity.roomData when the request runs, not when it is built.
    // roomData must therefore be non-null at that point.
    return ApiClient.Companion.getApiServiceV2().getVoiceRoomEditConfig(activity.roomData.getRoomId())
        .await(continuation);
  }
}
