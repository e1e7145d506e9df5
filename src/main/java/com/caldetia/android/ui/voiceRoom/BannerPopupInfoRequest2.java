/*
 * Wraps one popup-info fetch for a single room as an ApiRequest. getApiService passes the stored
 * room id to bannerPopupInfo on the V2 API service and suspends on await until the HttpResponse
 * arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

public final class BannerPopupInfoRequest2 implements app.response.single.ApiRequest<VoiceRoomPopupInfo> {
    public final long roomId;

    public BannerPopupInfoRequest2(long roomId) {
        this.roomId = roomId;
    }

    @Nullable
    @Override
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        return ApiClient.ApiClientHolder.getApiServiceV2().bannerPopupInfo(this.roomId).await(continuation);
    }
}
