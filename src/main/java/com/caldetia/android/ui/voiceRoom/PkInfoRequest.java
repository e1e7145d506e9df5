/*
 * Fetches PK info for the stored room id from the version-2 API and awaits it on the caller's
 * continuation. The id is a boxed Long and is passed to getPkInfo without a null check.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.PKInfoData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;
import app.response.single.ApiRequest;

public final class PkInfoRequest implements ApiRequest<PKInfoData> {

    public final Long roomId;

    public PkInfoRequest(Long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<PKInfoData>> continuation) {
        return ApiClient.ApiClientCompanion.getApiServiceV2().getPkInfo(roomId).await(continuation);
    }
}
