/*
 * Handles the reply to an on-room submission for a VoiceRoomActivity. Both outcomes first clear
 * the presenter's isSubmitting flag. A finishing activity, a null response or null data ends the
 * call without effect. Otherwise the server's flush time, when positive, becomes the activity's
 * refresh interval.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.OnRoomData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

public final class VoiceRoomDataCallback extends ApiCallback<OnRoomData> {

    public final VoiceRoomPresenter presenter;

    public VoiceRoomDataCallback(VoiceRoomPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure() {
        // The flag is cleared before any return, so a failure cannot leave the presenter blocked
        // from submitting again.
        this.presenter.isSubmitting = false;
        if (this.presenter.view != null) {
            VoiceRoomActivity activity = (VoiceRoomActivity) this.presenter.view;
            // Only the finishing check has an effect in this branch.
            if (ActivityUtil.isFinishing(activity)) return;
            this.presenter.view.getClass();
        }
    }

    @Override
    public void onResponse(HttpResponse<OnRoomData> response) {
        // Cleared first for the same reason as in onFailure, even when the reply is then dropped.
        this.presenter.isSubmitting = false;
        if (this.presenter.view != null) {
            VoiceRoomActivity activity = (VoiceRoomActivity) this.presenter.view;
            if (ActivityUtil.isFinishing(activity)) return;
            if (response == null) {
                this.presenter.view.getClass();
                return;
            }
            OnRoomData onRoomData = response.getData();
            activity.getClass();
            if (onRoomData == null) return;
            // Only a positive flush time from the server replaces the current one
            long refreshTime = onRoomData.getFlushTime();
            if (refreshTime <= 0) return;
            activity.setRefreshIntervalMs(refreshTime);
        }
    }
}
