/*
 * Request source for the voice-room chat bubble: it asks the v2 API for the bubble of the
 * "voiceroom" scene and waits on the continuation until the reply arrives.
 */
package com.caldetia.android.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.ChatBubble;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class VoiceRoomChatBubbleFetcher implements ApiRequest<ChatBubble> {
    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<ChatBubble>> continuation) {
        // ChatBubbleFetcher makes the same call with "chat" for the ordinary chat bubble.
        return ApiClient.Companion.getApiServiceV2().getChatBubble("voiceroom").await(continuation);
    }
}
