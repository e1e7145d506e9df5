/*
 * Suspending enter-room request for the host floating video room view. The endpoint is the
 * client's base URL followed by the in-room path. The live sign is taken from the host view's room
 * data when the request runs and is sent with the body through the second API service. The result
 * of awaiting that call on the continuation is returned.
 */
package com.caldetia.android.ui.chat.voicechat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caldetia.android.data.model.LiveInRoomBody;
import com.caldetia.android.data.model.LiveInRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.network.ApiClient;
import com.caldetia.android.ui.network.ApiService;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;

public final class HostFloatingVideoRoomInRoomCall implements app.response.single.ApiRequest<LiveInRoomData> {
    public final LiveInRoomBody body;
    public final HostFloatingVideoRoomView view;

    public HostFloatingVideoRoomInRoomCall(HostFloatingVideoRoomView hostFloatingVideoRoomView, LiveInRoomBody liveInRoomBody) {
        this.view = hostFloatingVideoRoomView;
        this.body = liveInRoomBody;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<LiveInRoomData>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        // Plain concatenation, so the base URL must end with "/" for the path to join correctly.
        String url = ApiClient.ApiClientHolder.getBaseUrl().concat("litalive/door/inRoom");
        return ApiClient.ApiClientHolder.getApiServiceV2().liveInRoom(url, this.view.roomData.getLiveSign(), this.body).await(continuation);
    }
}
