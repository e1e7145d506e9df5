/*
 * Suspending request that sends a room emoji. getApiService passes the body given at construction
 * to the v2 service's sendRoomEmoji and awaits, on the given continuation, an HTTP response typed
 * as send-room-text data.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.body.SendRoomEmojiBody;
import com.caldetia.android.data.model.SendRoomTextData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class SendRoomEmojiRequest2 implements ApiRequest<SendRoomTextData> {
    /**
     * The body is stored as given and passed on unchanged.
     */
    public final SendRoomEmojiBody body;

    public SendRoomEmojiRequest2(final SendRoomEmojiBody sendRoomEmojiBody) {
        this.body = sendRoomEmojiBody;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<SendRoomTextData>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().sendRoomEmoji(body).await(continuation);
    }
}
