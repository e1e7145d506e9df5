/*
 * Supplies the suspending call that ends a celebration. getApiService wraps the stored celebration
 * id in an EndCelebrationBody, sends it through endCelebration on the v2 API service and awaits
 * the reply with the given continuation. By Kotlin convention it returns either the response or a
 * suspension marker.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.EndCelebrationBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class EndCelebrationRequest implements app.response.single.ApiRequest<EmptyData> {

    public final String celebrationId;

    public EndCelebrationRequest(String celebrationId) {
        this.celebrationId = celebrationId;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        return ApiClient.Companion.getApiServiceV2().endCelebration(new EndCelebrationBody(celebrationId)).await(continuation);
    }
}
