/*
 * Request object that ends a PK: getApiService wraps pkId and endReason in an EndPKBody and sends
 * it through the endPK call of the V2 ApiService.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.model.EndPKBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class EndPKCall implements app.response.single.ApiRequest<EmptyData> {
    public final Long pkId;
    public final String endReason;

    public EndPKCall(Long pkId, String endReason) {
        this.pkId = pkId;
        this.endReason = endReason;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<EmptyData>> continuation) {
        Lazy<ApiService> lazyApiService = ApiClient.apiServiceLazy;
        ApiService service = ApiClient.ApiClientCompanion.getApiServiceV2();
        EndPKBody body = new EndPKBody(this.pkId, this.endReason);
        // await takes the caller's continuation, so Kotlin callers see this as a suspending call,
        // and whatever await returns is passed straight back.
        Object obj = service.endPK(body).await(continuation);
        return obj;
    }
}
