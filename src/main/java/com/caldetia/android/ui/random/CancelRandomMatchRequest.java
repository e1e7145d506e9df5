/*
 * Request that asks the server to cancel a random voice match for the current user's match type.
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

public final class CancelRandomMatchRequest implements ApiRequest<EmptyData> {

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        // Builds the call on the V2 API service and suspends on await with the caller's
        // continuation. Following the Kotlin suspend convention, it returns either the result or
        // the suspension marker.
        return ApiClient.ApiClientCompanion.getApiServiceV2()
                .cancelRandomVoiceMatch(CurrentUserHelper.INSTANCE.getUserMatchType())
                .await(continuation);
    }
}
