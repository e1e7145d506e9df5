/*
 * Callback for the fun voice room invitation request, reached through the presenter's activity
 * reference. Every outcome is dropped when that reference is null or the activity is finishing. A
 * failure or null response shows a toast. A response without data shows the server message. A
 * response with data reports a statistic with the room id, room name and for_fun type.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.StatisticUtils;

/**
 * Handles the response to a room invitation request. It records a statistic when data is present
 * (the invitation view it showed stands nowhere).
 */
public final class RoomInvitationCallback2 extends com.caldetia.android.ui.voiceRoom.HttpCallback<VoiceRoomUpMicData> {

    public final FunRoomPresenter presenter;

    /**
     * roomId and roomName are used only as statistic parameters.
     */
    public final long roomId;

    public final String roomName;

    public RoomInvitationCallback2(FunRoomPresenter presenter, long roomId, String roomName) {
        this.presenter = presenter;
        this.roomId = roomId;
        this.roomName = roomName;
    }

    @Override
    public final void onFailure() {
        FunRoomPresenter presenter = this.presenter;
        RoomActivityRef activityRef = presenter.ref;
        if (activityRef != null) {
            // ref is cast to FunVoiceRoomActivity, so any other RoomActivityRef implementation
            // throws ClassCastException.
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) activityRef;
            if (!ActivityUtil.isFinishing(activity)) {
                AppToast.showOnAnyThread("onFailure");
            }
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> httpResponse) {
        FunRoomPresenter presenter = this.presenter;
        RoomActivityRef activityRef = presenter.ref;
        if (activityRef != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) activityRef)) {
            if (httpResponse == null) {
                AppToast.showOnAnyThread("");
                return;
            }
            VoiceRoomUpMicData data = httpResponse.getData();
            if (data == null) {
                httpResponse.getStatus();
                String msg = httpResponse.getMsg();
                AppToast.showOnAnyThread(msg);
                return;
            }
            StatisticUtils statisticUtils = new StatisticUtils("CHAT_ROOM_INVITATION_RECEIVED");
            // The room id is turned into text by string concatenation, so 42 becomes "42". The
            // room_name and room_type pairs are then passed to e_2.addTwoParamsAndReport.
            statisticUtils.addParam("room_id", "" + this.roomId);
            androidx.constraintlayout.core.state.e_2.addTwoParamsAndReport(statisticUtils, "room_name", this.roomName, "room_type", "for_fun");
            // FunVoiceRoomActivity.showRoomInvitation(VoiceRoomUpMicData) stands nowhere
        }
    }
}
