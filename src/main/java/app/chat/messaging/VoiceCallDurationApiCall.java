/*
 * Wraps a voice-call duration body as an ApiRequest. When run, it gets the shared API service,
 * calls sendPrivateDuration with the stored body and suspends on await with the given continuation
 * until the HTTP response with an empty payload comes back.
 */
package app.chat.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.VoiceCallDurationBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class VoiceCallDurationApiCall implements ApiRequest<EmptyData> {
    public final VoiceCallDurationBody durationBody;

    public VoiceCallDurationApiCall(VoiceCallDurationBody voiceCallDurationBody) {
        this.durationBody = voiceCallDurationBody;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiService().sendPrivateDuration(this.durationBody).await(continuation);
    }
}
