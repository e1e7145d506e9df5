/*
 * Handles the reply to a mic request in the person voice room. Both outcomes first clear the
 * presenter's onlineRequesting flag, then stop if there is no host or the host is finishing. A
 * failure or a null response reports failure for the requested position. Otherwise, the
 * status-only mode shows a non-zero status message as a toast. The full mode reports success with
 * the returned data, or failure with the server message.
 */
package com.caldetia.android.ui.voiceRoom;

import app.response.single.ApiCallback;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

public final class UpMicCallback8 extends ApiCallback<VoiceRoomUpMicData> {
    public final PersonMicPresenter presenter;
    public final int position;
    /**
     * The only constructor sets this to false, so every non-null response takes the data branch.
     */
    public final boolean statusOnly;

    public UpMicCallback8(PersonMicPresenter personMicPresenter, int position) {
        this.presenter = personMicPresenter;
        this.position = position;
        this.statusOnly = false;
    }

    @Override
    public final void onFailure() {
        PersonMicPresenter personMicPresenter = this.presenter;
        // Cleared before the host check, so the flag resets even when the result is not delivered.
        personMicPresenter.onlineRequesting = false;
        VoiceRoomHost voiceRoomHost = personMicPresenter.host;
        if (voiceRoomHost == null || ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost)) {
            return;
        }
        ((PersonVoiceRoomActivity) voiceRoomHost).onUpMicFailed(this.position, "onFailure");
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        PersonMicPresenter personMicPresenter = this.presenter;
        personMicPresenter.onlineRequesting = false;
        VoiceRoomHost voiceRoomHost = personMicPresenter.host;
        if (voiceRoomHost == null || ActivityUtil.isFinishing((PersonVoiceRoomActivity) voiceRoomHost)) {
            return;
        }
        // A null response is reported with an empty message, whereas onFailure passes "onFailure".
        if (httpResponse == null) {
            ((PersonVoiceRoomActivity) voiceRoomHost).onUpMicFailed(this.position, "");
        } else if (this.statusOnly) {
            // Status 0 needs no UI. Any other status shows the server message through a toast that
            // can be posted from any thread.
            if (httpResponse.getStatus() == 0) {
                // nothing to do on success
            } else {
                httpResponse.getStatus();
                String msg = httpResponse.getMsg();
                AppToast.showOnAnyThread(msg);
            }
        } else {
            VoiceRoomUpMicData data = httpResponse.getData();
            // Missing data counts as failure, and the server message is passed to the activity
            // together with the position.
            if (data == null) {
                httpResponse.getStatus();
                String msg2 = httpResponse.getMsg();
                ((PersonVoiceRoomActivity) voiceRoomHost).onUpMicFailed(this.position, msg2);
                return;
            }
            ((PersonVoiceRoomActivity) voiceRoomHost).onUpMicSuccess(data);
        }
    }
}
