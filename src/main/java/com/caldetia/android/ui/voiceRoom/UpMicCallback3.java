/*
 * Handles the reply to a mic request from FunRoomPresenter and reports to FunVoiceRoomActivity,
 * reached through presenter.ref. Nothing runs unless that ref is set and the activity is not
 * finishing. A network failure or a null reply calls onUpMicFailed with -2. For requestType 4, a
 * successful reply first sends a statistics event with the room id and the current RTM channel
 * name. Then withData decides whether the reply's data or its status picks between success,
 * applied, failure and a toast.
 */
package com.caldetia.android.ui.voiceRoom;

import analytics.StatisticBuilder;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.VoiceRoomUpMicData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.view.AppToast;
import com.caldetia.android.utils.StatisticUtils;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public final class UpMicCallback3 extends HttpCallback<VoiceRoomUpMicData> {

    public final long roomId;

    public final FunRoomPresenter presenter;

    /**
     * When true, success means non-null data; when false, success means status 0.
     */
    public final boolean withData;

    public final int requestType;

    public UpMicCallback3(FunRoomPresenter presenter, int requestType, long roomId, boolean withData) {
        super();
        this.presenter = presenter;
        this.requestType = requestType;
        this.roomId = roomId;
        this.withData = withData;
    }

    @Override
    public final void onFailure() {
        RoomActivityRef activityRef = this.presenter.ref;
        if (activityRef != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) activityRef)) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) presenter.ref;
            activity.onUpMicFailed(-2, "onFailure");
        }
    }

    @Override
    public final void onResponse(HttpResponse<VoiceRoomUpMicData> response) {
        RoomActivityRef activityRef = this.presenter.ref;
        if (activityRef != null && !ActivityUtil.isFinishing((FunVoiceRoomActivity) activityRef)) {
            RoomActivityRef currentRef = this.presenter.ref;
            String roomIdText = "";
            // Returns early so the later reads of the reply cannot hit null.
            if (response == null) {
                ((FunVoiceRoomActivity) currentRef).onUpMicFailed(-2, "");
                return;
            }
            int status;
            // Uses the same success rule as the dispatch below, so the event is sent only for
            // replies that also reach onUpMicSuccess or onUpMicApplied.
            if (this.requestType == 4 && (this.withData ? response.getData() != null : response.getStatus() == 0)) {
                CopyOnWriteArrayList<TalentFullShow> talentShows = LoggerUtils.talentShows;
                // Autoboxing the long never yields null, so roomIdText becomes the decimal room
                // id; for example, 1024 becomes "1024".
                Long boxedRoomId = this.roomId;
                String roomName = VoiceRoomStateHolder.getInstance().rtmChannel;
                StatisticUtils statistic = StatisticBuilder.create(roomName,
                        "roomName",
                        "CHATROOM_FOLLOW_INTO_APPLYMIC_SUCCESS");
                if (boxedRoomId != null) {
                    String text = boxedRoomId.toString();
                    if (text != null) {
                        roomIdText = text;
                    }
                }

                androidx.constraintlayout.core.state.e_2.addTwoParamsAndReport(statistic, "room_id", roomIdText, "room_name", roomName);
            }

            FunVoiceRoomActivity activity = ((FunVoiceRoomActivity) currentRef);
            if (this.withData) {
                VoiceRoomUpMicData data = response.getData();
                if (data == null) {
                    status = response.getStatus();
                    String msg = response.getMsg();
                    activity.onUpMicFailed(-2, msg);
                } else {
                    activity.onUpMicSuccess(data);
                }
            } else if (response.getStatus() == 0) {
                // Without data, a zero status only confirms that the application went through.
                activity.onUpMicApplied();
            } else {
                status = response.getStatus();
                String msg = response.getMsg();
                AppToast.showOnAnyThread(msg);
            }

        }
    }
}
