/*
 * Sends an emoji to a voice room through the V2 API, carrying the caller's prepared body as given.
 * It suspends on the continuation until the reply with send-text data arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendRoomEmojiBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

final public class SendRoomEmojiRequest implements ApiRequest<SendRoomTextData> {
    public final SendRoomEmojiBody body;

    public SendRoomEmojiRequest(SendRoomEmojiBody sendRoomEmojiBody) {
        this.body = sendRoomEmojiBody;

    }

    @Override
    public final @Nullable Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().sendRoomEmoji(body).await(continuation);
    }
}
