/*
 * Describes one API request that fetches the active card module for the captured card id.
 * getApiService takes the V2 service from ApiClient, builds the getActiveCardModule call and
 * awaits it as a suspending call, returning either the HttpResponse or the coroutine suspension
 * marker.
 */
package com.caldetia.android.ui.voiceRoom.ViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.ActiveCardModule;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

import app.response.single.ApiRequest;

public final class ActiveCardFetcher implements ApiRequest<ActiveCardModule> {
    public final String cardId;

    public ActiveCardFetcher(String cardId) {
        this.cardId = cardId;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<ActiveCardModule>> continuation) {
        return ApiClient.Companion.getApiServiceV2().getActiveCardModule(this.cardId).await(continuation);
    }
}
