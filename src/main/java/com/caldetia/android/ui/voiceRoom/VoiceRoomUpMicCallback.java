/*
 * Handles the up-mic HTTP result for VoiceRoomPresenter. Both callbacks stop if the presenter has
 * no view or the activity is finishing; otherwise they clear isRefreshing first. In the order
 * flow, status 0 counts as success with no data. In the other flow, success requires a data
 * payload. Every non-null response that gets past these checks ends with the talent log.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

/**
 * 发起去连麦/接单请求的api回调
 */
public final class VoiceRoomUpMicCallback extends com.caldetia.android.ui.voiceRoom.HttpCallback<VoiceRoomUpMicData> {

    public final VoiceRoomPresenter room;
    public final boolean isOrderFlow;

    public VoiceRoomUpMicCallback(VoiceRoomPresenter presenter, boolean orderFlow) {
        this.room = presenter;
        this.isOrderFlow = orderFlow;
    }

    @Override
    public final void onFailure() {
        VoiceRoomView voiceRoomView = this.room.view;
        // The view is cast to VoiceRoomActivity, so any other VoiceRoomView implementation throws
        // ClassCastException.
        if (!(voiceRoomView == null || ActivityUtil.isFinishing((VoiceRoomActivity) voiceRoomView))) {
            this.room.isRefreshing = false;
            this.room.showToast("onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        VoiceRoomView voiceRoomView = this.room.view;
        if (voiceRoomView != null && !ActivityUtil.isFinishing((VoiceRoomActivity) voiceRoomView)) {
            this.room.isRefreshing = false;
            if (httpResponse == null) {
                return;
            }
            // In the order flow a non-zero status, for example 1, shows the server message but
            // still reaches the talent log below.
            if (this.isOrderFlow) {
                if (httpResponse.getStatus() == 0) {
                    ((VoiceRoomActivity) voiceRoomView).onUpMicSuccess(null);
                } else {
                    httpResponse.getStatus();
                    AppToast.showOnAnyThread(httpResponse.getMsg());
                }
            } else {
                VoiceRoomUpMicData data = httpResponse.getData();
                if (data == null) {
                    httpResponse.getStatus();
                    this.room.showToast(httpResponse.getMsg());
                    return;
                }
                ((VoiceRoomActivity) voiceRoomView).onUpMicSuccess(data);
            }
            // The order number falls back to an empty string when loginData or its voice room
            // order is null. roomId.longValue() throws if roomId is null.
            LoggerUtils.logChatRoomOnTalent(String.valueOf(((VoiceRoomActivity) voiceRoomView).roomId.longValue()), VoiceRoomStateHolder.getInstance().rtmChannel, ((VoiceRoomActivity) voiceRoomView).loginData != null && ((VoiceRoomActivity) voiceRoomView).loginData.getVoiceRoomOrder() != null ? ((VoiceRoomActivity) voiceRoomView).loginData.getVoiceRoomOrder().getOrderNo() : "", "for_order");
        }
    }
}
