/*
 * Handles the result of a mic seat request in the fun voice room. Both paths first clear
 * isStatusRequesting and act only while the activity is present and not finishing. Failure, a null
 * response or missing data ends with a toast, and present data goes to onUpMicSuccess.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;

import app.response.single.ApiCallback;

public final class UpMicCallback5 extends ApiCallback<VoiceRoomUpMicData> {
    public final FunRoomPresenter controller;

    public UpMicCallback5(FunRoomPresenter funRoomPresenter) {
        this.controller = funRoomPresenter;
    }

    @Override
    public final void onFailure() {
        this.controller.isStatusRequesting = false;
        RoomActivityRef roomActivityRef = this.controller.ref;
        if (roomActivityRef != null) {
            FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) roomActivityRef;
            if (!ActivityUtil.isFinishing(funVoiceRoomActivity)) {
                AppToast.showOnAnyThread("onFailure()");
            }
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        this.controller.isStatusRequesting = false;
        RoomActivityRef roomActivityRef = this.controller.ref;
        if (roomActivityRef != null) {
            FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) roomActivityRef;
            if (!ActivityUtil.isFinishing(funVoiceRoomActivity)) {
                if (httpResponse == null) {
                    // A null response shows a toast with an empty message.
                    AppToast.showOnAnyThread("");
                    return;
                }
                VoiceRoomUpMicData data = httpResponse.getData();
                if (data == null) {
                    httpResponse.getStatus();
                    // With no data, the response's msg becomes the toast text, so the user sees
                    // the message the server sent back.
                    String msg = httpResponse.getMsg();
                    AppToast.showOnAnyThread(msg);
                    return;
                }
                ((FunVoiceRoomActivity) this.controller.ref).onUpMicSuccess(data);
            }
        }
    }
}
