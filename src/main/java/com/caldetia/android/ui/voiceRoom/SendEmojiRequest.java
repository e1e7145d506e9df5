/*
 * Supplies the suspending call that posts an emoji to a room. getApiService passes the stored
 * SendRoomEmojiBody to sendRoomEmoji on the v2 API service and awaits the SendRoomTextData
 * response with the caller's continuation.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendRoomEmojiBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class SendEmojiRequest implements app.response.single.ApiRequest<SendRoomTextData> {

    public final SendRoomEmojiBody body;

    public SendEmojiRequest(SendRoomEmojiBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().sendRoomEmoji(body).await(continuation);
    }

}
