/*
 * Wraps a quick-chat request body as an ApiRequest. When run, it gets the shared API service,
 * calls quickChat with the stored body and suspends on await with the given continuation until the
 * HTTP response with an empty payload arrives.
 */
package app.chat.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.SendQuickMessageBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class QuickChatApiCall implements ApiRequest<EmptyData> {
    public final SendQuickMessageBody quickChatBody;

    public QuickChatApiCall(SendQuickMessageBody sendQuickMessageBody) {
        this.quickChatBody = sendQuickMessageBody;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiService().quickChat(this.quickChatBody).await(continuation);
    }
}
