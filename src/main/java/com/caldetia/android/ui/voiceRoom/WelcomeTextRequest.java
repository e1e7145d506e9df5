/*
 * ApiRequest that saves a welcome text for the room shown in SetRoomWelcomeActivity: getApiService
 * calls setWelcomeText with the activity's room id and the given text through the shared API
 * client and awaits the reply in the caller's coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class WelcomeTextRequest implements ApiRequest<EmptyData> {

    public final SetRoomWelcomeActivity activity;
    public final String text;

    public WelcomeTextRequest(SetRoomWelcomeActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // The room id is read when the request runs, not when it is built, so it uses the
        // activity's roomData at that moment; onCreate finishes the activity when that data is
        // missing.
        return ApiClient.Companion.getApiService().setWelcomeText(activity.roomData.getRoomId(), text).await(continuation);
    }
}
