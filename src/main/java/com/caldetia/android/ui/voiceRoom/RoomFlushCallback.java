/*
 * Handles the on-room reply for the fun room by updating the activity's flush time. It clears the
 * presenter's token-requesting flag on success and on failure, so a new request can start either
 * way.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class RoomFlushCallback extends ApiCallback<OnRoomData> {

    public final FunRoomPresenter state;

    public RoomFlushCallback(FunRoomPresenter state) {
        this.state = state;
    }

    @Override
    public void onResponse(HttpResponse<OnRoomData> response) {
        // Cleared before any other check, so it resets even if the activity is gone.
        state.isTokenRequesting = false;
        if (state.ref != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) state.ref;
            if (!ActivityUtil.isFinishing(activity) && response != null) {
                OnRoomData data = response.getData();

                // Only positive values replace the stored time; 30 sets flushTime to 30, while 0
                // keeps the old value.
                if (data != null && data.getFlushTime() > 0) {
                    activity.flushTime = data.getFlushTime();
                }
            }
        }
    }

    @Override
    public void onFailure() {
        // A failure changes nothing else, so the previous flushTime stays in effect.
        state.isTokenRequesting = false;
        if (state.ref != null) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) state.ref;
            if (!ActivityUtil.isFinishing(activity)) {
                // no-op
            }
        }
    }
}
