/*
 * Request that starts a random voice match for the current user's match type, sending the
 * matchFlag fixed at construction.
 */
package com.caldetia.android.ui.random;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.utils.CurrentUserHelper;

import kotlin.coroutines.Continuation;

public final class StartRandomMatchRequest implements ApiRequest<EmptyData> {
    public final boolean matchFlag;

    public StartRandomMatchRequest(boolean matchFlag) {
        this.matchFlag = matchFlag;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // Builds the call on the V2 API service and suspends on await with the caller's
        // continuation. The match type is read from CurrentUserHelper when the call is made, not
        // when the request is constructed.
        return ApiClient.ApiClientCompanion.getApiServiceV2()
                .startRandomVoiceMatch(CurrentUserHelper.INSTANCE.getUserMatchType(), matchFlag)
                .await(continuation);
    }
}
