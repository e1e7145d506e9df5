/*
 * Handles the reply to a request to go up on a person voice room mic. The activity receives the
 * up-mic data through handleUpMicData, while a null response, missing data or a failure shows a
 * toast instead.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

public final class UpMicCallback extends app.response.single.ApiCallback<VoiceRoomUpMicData> {

    public final PersonMicPresenter holder;

    public UpMicCallback(PersonMicPresenter holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailure() {
        // onlineRequesting is cleared first on both paths, so it is reset even when the host is
        // null or finishing.
        holder.onlineRequesting = false;
        if (holder.host != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) holder.host)) {
            AppToast.showOnAnyThread("onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> response) {
        holder.onlineRequesting = false;
        if (holder.host != null && !ActivityUtil.isFinishing((PersonVoiceRoomActivity) holder.host)) {
            if (response == null) {
                AppToast.showOnAnyThread("");
                return;
            }
            VoiceRoomUpMicData voiceRoomUpMicData = response.getData();
            if (voiceRoomUpMicData == null) {
                // Missing data shows the server message from the response as a toast.
                AppToast.showOnAnyThread(response.getMsg());
                return;
            }
            ((PersonVoiceRoomActivity) holder.host).handleUpMicData(voiceRoomUpMicData);
        }
    }
}
