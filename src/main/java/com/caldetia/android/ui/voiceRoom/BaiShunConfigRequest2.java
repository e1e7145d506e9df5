/*
 * Wraps a single version-2 API call that fetches the BaiShun config for a given body.
 * getApiService passes the stored body to getBaiShunConfig and awaits it with the caller's
 * continuation. As with any Kotlin suspend call seen from Java, it returns either the response or
 * a marker showing that the call suspended.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.model.BaiShunGetConfigBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

public final class BaiShunConfigRequest2 implements ApiRequest<BaiShunGetConfig> {

    public final BaiShunGetConfigBody body;

    public BaiShunConfigRequest2(BaiShunGetConfigBody body) {
        this.body = body;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<BaiShunGetConfig>> continuation) {
        return ApiClient.ApiClientCompanion.getApiServiceV2().getBaiShunConfig(body).await(continuation);
    }
}
