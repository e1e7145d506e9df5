/*
 * An API callback that copies the flush time from a room response into the shared VoiceChatFlags
 * as its polling interval. A failure, a null response or missing data leaves the current interval
 * unchanged.
 */
package com.caldetia.android.ui.chat.voicechat;

import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;

import app.response.single.ApiCallback;

public final class FlushTimeCallback extends ApiCallback<OnRoomData> {
    public final VoiceChatFlags roomState;

    public FlushTimeCallback(VoiceChatFlags state) {
        this.roomState = state;
    }

    @Override // api.ApiCallback
    public final void onResponse(HttpResponse<OnRoomData> res) {
        if (res != null && res.getData() != null) {
            long flushTime = res.getData().getFlushTime();
            this.roomState.pollIntervalMs = flushTime;
        }
    }

    @Override // api.ApiCallback
    public final void onFailure() {
    }
}
