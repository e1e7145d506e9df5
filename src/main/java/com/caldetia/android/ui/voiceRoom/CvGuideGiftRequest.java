/*
 * Describes the API call that fetches guide gift info for one gift id and awaits the response in a
 * coroutine.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.CVGuideGiftInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import app.response.single.ApiRequest;
import kotlin.coroutines.Continuation;

public final class CvGuideGiftRequest implements ApiRequest<CVGuideGiftInfo> {
    public final Long giftId;

    public CvGuideGiftRequest(Long giftId) {
        this.giftId = giftId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<CVGuideGiftInfo>> continuation) {
        // Passes the boxed id as given.
        return ApiClient.ApiClientHolder.getApiServiceV2().cvGuideGift(giftId).await(continuation);
    }
}
