/*
 * Defines the request for a banner's popup info. The API service is called with the stored banner
 * id, and the call suspends on await until the HttpResponse arrives.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.response.single.ApiRequest;

import com.caldetia.android.data.model.VoiceRoomPopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;

import kotlin.coroutines.Continuation;

/**
 * The id is fixed at construction, so each banner needs its own request instance.
 */
public final class BannerPopupInfoRequest implements ApiRequest<VoiceRoomPopupInfo> {

    public final long bannerId;

    public BannerPopupInfoRequest(long bannerId) {
        this.bannerId = bannerId;
    }

    @Nullable
    @Override
    public Object getApiService(@NonNull Continuation<? super HttpResponse<VoiceRoomPopupInfo>> continuation) {
        return ApiClient.Companion.getApiServiceV2().bannerPopupInfo(bannerId).await(continuation);
    }
}
