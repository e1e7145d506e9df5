/*
 * Handles the reply to a request to go up on a mic in the fun room. It clears the presenter's
 * status-requesting flag first. Then, if the activity is still alive, it reports success, data or
 * failure for the given mic index.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

import app.response.single.ApiCallback;

public final class UpMicCallback7 extends ApiCallback<VoiceRoomUpMicData> {

    public final int micIndex;
    /**
     * When true, only the status code matters; otherwise the reply's payload is what is used.
     */
    public final boolean statusOnly;
    public final FunRoomPresenter state;

    public UpMicCallback7(int micIndex, FunRoomPresenter state, boolean statusOnly) {
        this.micIndex = micIndex;
        this.state = state;
        this.statusOnly = statusOnly;
    }

    @Override
    public void onResponse(HttpResponse<VoiceRoomUpMicData> data) {
        // Reset before the activity checks so later requests are not blocked if the activity has
        // gone.
        state.isStatusRequesting = false;
        if (state.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) state.ref)) {
            return;
        }
        FunVoiceRoomActivity activity = (FunVoiceRoomActivity) state.ref;
        // A null response counts as a failure with an empty message.
        if (data == null) {
            activity.onUpMicFailed(micIndex, "");
            return;
        }
        // Status 0 means success; any other status shows the server's message as a toast instead
        // of calling onUpMicFailed.
        if (statusOnly) {
            if (data.getStatus() == 0) {
                activity.onUpMicSuccess();
            } else {
                AppToast.showOnAnyThread(data.getMsg());
            }
        } else {
            // A reply without data is a failure that carries the server's message.
            VoiceRoomUpMicData rtnData = data.getData();
            if (rtnData != null) {
                activity.onUpMicData(rtnData);
            } else {
                activity.onUpMicFailed(micIndex, data.getMsg());
            }
        }
    }
    @Override
    public void onFailure() {
        // Network failure follows the same reset and liveness rules and passes the fixed text
        // "onFailure".
        state.isStatusRequesting = false;
        if (state.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) state.ref)) {
            return;
        }
        ((FunVoiceRoomActivity) state.ref).onUpMicFailed(micIndex, "onFailure");
    }
}
