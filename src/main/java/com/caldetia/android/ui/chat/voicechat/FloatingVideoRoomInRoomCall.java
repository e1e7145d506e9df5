/*
 * Suspending request that asks the server to enter a live room for the floating video room view.
 * It builds the endpoint URL from the client's base URL and passes the live sign from the view's
 * room data along with the request body. It returns whatever the awaited call returns on the
 * supplied continuation.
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

public final class FloatingVideoRoomInRoomCall implements app.response.single.ApiRequest<LiveInRoomData> {
    public final LiveInRoomBody body;
    public final FloatingVideoRoomView view;

    public FloatingVideoRoomInRoomCall(FloatingVideoRoomView floatingVideoRoomView, LiveInRoomBody liveInRoomBody) {
        this.view = floatingVideoRoomView;
        this.body = liveInRoomBody;
    }

    @Override // api.ApiRequest
    @Nullable
    public final Object getApiService(@NonNull Continuation<? super HttpResponse<LiveInRoomData>> continuation) {
        Lazy<ApiService> serviceLazy = ApiClient.apiServiceLazy;
        String url = ApiClient.ApiClientHolder.getBaseUrl().concat("litalive/door/inRoom");
        return ApiClient.ApiClientHolder.getApiServiceV2().liveInRoom(url, this.view.roomData.getLiveSign(), this.body).await(continuation);
    }
}
