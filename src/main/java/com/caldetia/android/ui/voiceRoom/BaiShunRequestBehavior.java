/*
 * Describes one suspending API request. It sends the stored config body to the V2 service's
 * getBaiShunConfig call and awaits the HTTP response.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.BaiShunGetConfig;
import com.caldetia.android.data.model.BaiShunGetConfigBody;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class BaiShunRequestBehavior implements ApiRequest<BaiShunGetConfig> {
    public final BaiShunGetConfigBody body;

    public BaiShunRequestBehavior(BaiShunGetConfigBody baiShunGetConfigBody) {
        this.body = baiShunGetConfigBody;
    }

    @Override
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<BaiShunGetConfig>> continuation) {
        Lazy<ApiService> apiServiceLazy = ApiClient.apiServiceV2Lazy;
        // await suspends on the given continuation. The Object return is either the result or the
        // coroutine suspension marker, as with any Kotlin suspend function called from Java.
        return ApiClient.Companion.getApiServiceV2().getBaiShunConfig(this.body).await(continuation);
    }
}
