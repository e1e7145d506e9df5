/*
 * Completes a request to take a seat in the fun voice room and keeps the room id, seat index and
 * mode it was made with. Both outcomes first clear the presenter's isPlayerRequesting flag. After
 * that they act only while the activity is present and not finishing.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;

import app.response.single.ApiCallback;

public final class JoinRoomCallback extends ApiCallback<VoiceRoomInfo> {
    public final FunRoomPresenter controller;
    public final long roomId;
    public final int seatIndex;
    public final int mode;

    public JoinRoomCallback(FunRoomPresenter funRoomPresenter, long j, int i, int i2) {
        this.controller = funRoomPresenter;
        this.roomId = j;
        this.seatIndex = i;
        this.mode = i2;
    }

    @Override
    public final void onFailure() {
        this.controller.isPlayerRequesting = false;
        RoomActivityRef roomActivityRef = this.controller.ref;
        if (roomActivityRef != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) roomActivityRef)) {
            // A failure shows a toast with a fixed text and does not call onSeatRequestResult.
            this.controller.showToast("onFailure()");
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomInfo> httpResponse) {
        this.controller.isPlayerRequesting = false;
        RoomActivityRef roomActivityRef = this.controller.ref;
        if (roomActivityRef != null) {
            // A null response also passes false, so onSeatRequestResult runs even when nothing
            // came back.
            FunVoiceRoomActivity funVoiceRoomActivity = (FunVoiceRoomActivity) roomActivityRef;
            // The result is successful when the server accepts the request (status 0).
            if (!ActivityUtil.isFinishing(funVoiceRoomActivity)) {
                ((FunVoiceRoomActivity) this.controller.ref).onSeatRequestResult(this.seatIndex, this.mode, this.roomId, httpResponse != null && httpResponse.getStatus() == 0);
            }
        }
    }
}
