/*
 * Handles the reply to a request to go up on a mic in a voice room. Both the reply and the failure
 * path first clear the presenter's isFollowPending flag. They act only when a VoiceRoomActivity is
 * attached and not finishing. Successes go to onUpMicSuccess. Most failure paths show a toast and,
 * unless action is 1, reset the room state to -1 and the mic state.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

public final class UpMicCallback4 extends HttpCallback<VoiceRoomUpMicData> {
    /**
     * Action 1 skips the state reset on failure; any other value resets room and mic state.
     */
    public final int action;
    /**
     * When true, only the status is checked, and success is reported with null data.
     */
    public final boolean messageOnly;
    public final VoiceRoomPresenter presenter;

    public UpMicCallback4(VoiceRoomPresenter voiceRoomRequests, int action, boolean messageOnly) {
        this.presenter = voiceRoomRequests;
        this.action = action;
        this.messageOnly = messageOnly;
    }

    @Override
    public void onFailure() {
        // Cleared before the view check, so it is reset even when the screen is gone.
        this.presenter.isFollowPending = false;
        RoomEventMarker tsView = this.presenter.view;
        if (tsView != null && !ActivityUtil.isFinishing((VoiceRoomActivity) tsView)) {
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) tsView;
            AppToast.showOnAnyThread("onFailure");
            if (this.action != 1) {
                voiceRoomActivity.setRoomState(-1, "");
                voiceRoomActivity.resetMicState();
            }
        }
    }

    @Override
    public void onResponse(HttpResponse<VoiceRoomUpMicData> response) {
        this.presenter.isFollowPending = false;
        RoomEventMarker tsView = this.presenter.view;
        if (tsView != null && !ActivityUtil.isFinishing((VoiceRoomActivity) tsView)) {
            int action = this.action;
            // A null reply shows an empty toast and is handled like a failure.
            if (response == null) {
                VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) tsView;
                AppToast.showOnAnyThread("");
                if (action != 1) {
                    voiceRoomActivity.setRoomState(-1, "");
                    voiceRoomActivity.resetMicState();
                    return;
                }
                return;
            }
            // In messageOnly mode an error shows the server message without resetting any state.
            if (messageOnly) {
                if (response.getStatus() == 0) {
                    ((VoiceRoomActivity) tsView).onUpMicSuccess(null);
                    return;
                }
                response.getStatus();
                String desc = response.getMsg();
                AppToast.showOnAnyThread(desc);
                return;
            }
            VoiceRoomUpMicData data = response.getData();
            // A missing payload shows the message and resets state unless action is 1, even when
            // the status is 0.
            if (data == null) {
                response.getStatus();
                String desc = response.getMsg();
                VoiceRoomActivity voiceRoomActivity3 = (VoiceRoomActivity) tsView;
                AppToast.showOnAnyThread(desc);
                if (action != 1) {
                    voiceRoomActivity3.setRoomState(-1, "");
                    voiceRoomActivity3.resetMicState();
                    return;
                }
                return;
            }
            ((VoiceRoomActivity) tsView).onUpMicSuccess(data);
        }
    }
}
