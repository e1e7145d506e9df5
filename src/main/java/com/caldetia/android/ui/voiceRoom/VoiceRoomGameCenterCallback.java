/*
 * Stores the game-center reply in the shared VoiceRoomStateHolder. It returns early if the
 * presenter's ref is gone, the activity is finishing, or the response or its data is null.
 * Failures leave the earlier state in place.
 */
package com.caldetia.android.ui.voiceRoom;

import androidx.annotation.Nullable;

import com.caldetia.android.data.model.VoiceRoomGameCenter;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class VoiceRoomGameCenterCallback extends HttpCallback<VoiceRoomGameCenter> {

    public final FunRoomPresenter host;

    public VoiceRoomGameCenterCallback(FunRoomPresenter sessionController) {
        this.host = sessionController;
    }

    @Override
    public void onResponse(@Nullable HttpResponse<VoiceRoomGameCenter> t) {
        if (host.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) host.ref) || t == null) {
            return;
        }

        VoiceRoomGameCenter data = t.getData();
        if (data == null) {
            return;
        }
        // Both fields are set from the same reply, so the game center and the list taken from
        // getAllCloseGameKeyList stay in step.
        VoiceRoomStateHolder stateHolder = VoiceRoomStateHolder.getInstance();
        stateHolder.gameCenter = data;
        stateHolder.blockedUserIds = data.getAllCloseGameKeyList();
    }

    @Override
    public void onFailure() {

    }
}
