/*
 * Wraps a voice-room message as an ApiRequest for sendPrivateMsgAny. When run, it gets the shared
 * API service, issues the call and suspends on await with the given continuation. Its behaviour
 * matches SendPrivateMsgApiCall, and it returns a SendPrivateMsgResponse inside the HTTP response.
 */
package app.chat.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.SendPrivateMsgResponse;
import com.caldetia.android.data.model.VoiceRoomMessage;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class SendPrivateMsgTertiaryApiCall implements ApiRequest<SendPrivateMsgResponse> {
    public final VoiceRoomMessage message;

    public SendPrivateMsgTertiaryApiCall(VoiceRoomMessage voiceRoomMessage) {
        this.message = voiceRoomMessage;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<SendPrivateMsgResponse>> continuation) {
        return ApiClient.Companion.getApiService().sendPrivateMsgAny(this.message).await(continuation);
    }
}
