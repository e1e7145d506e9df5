package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.LoginVoiceRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.coroutines.Continuation;

/**
 * Suspending API request that reports room entry to the V2 API service's inRoomCallback. It sends
 * the room id, the entry sign from the login data and a user id, all fixed at construction.
 */
public final class InRoomCallbackRequest2 implements ApiRequest<EmptyData> {
	public final long roomId;
	public final LoginVoiceRoomData data;
	public final Long userId;

	public InRoomCallbackRequest2(long roomId, LoginVoiceRoomData data, Long userId) {
		this.roomId = roomId;
		this.data = data;
		this.userId = userId;
	}

	@Nullable
	@Override
	public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
		ApiService api = ApiClient.Companion.getApiServiceV2();
		// When the login data is null the entry sign is sent as null, and the boxed userId is
		// passed as-is, so it may also be null.
		return api.inRoomCallback(this.roomId , data != null ? data.getEntrySign() : null , userId).await(continuation);
	}
}
