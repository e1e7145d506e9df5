/*
 * HTTP callback for a follow-room request made by a VoiceRoomPresenter; failures are ignored. A
 * reply with status 0 is acted on while the presenter's view is an unfinished VoiceRoomActivity.
 * It then hides the side PAG view, may show a success toast, marks loginData as followed and logs
 * a follow event carrying the room owner's id. When showToast is false, it also reports
 * FOLLOW_ROOM_AND_USER_SUCCESS tagged with the source.
 */
package com.caldetia.android.ui.voiceRoom;

import com.caldetia.android.R;
import android.view.View;

import com.caldetia.android.data.body.TalentFullShow;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

import java.util.concurrent.CopyOnWriteArrayList;

import com.caldetia.android.ui.voiceRoom.HttpCallback;

public final class FollowRoomCallback2 extends HttpCallback<EmptyData> {
    public final VoiceRoomPresenter host;
    /**
     * This flag also chooses the logging: true shows the success toast, and false sends the source
     * report below instead.
     */
    public final boolean showToast;
    public final String source;

    public FollowRoomCallback2(VoiceRoomPresenter voiceRoomPresenter, boolean showToast, String source) {
        this.host = voiceRoomPresenter;
        this.showToast = showToast;
        this.source = source;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> httpResponse) {
        RoomEventMarker roomEventMarker = this.host.view;
        // Only status 0 counts as success; a null response or any other status does nothing. The
        // cast assumes the view is a VoiceRoomActivity.
        if (roomEventMarker != null && !ActivityUtil.isFinishing((VoiceRoomActivity) roomEventMarker) && httpResponse != null && httpResponse.getStatus() == 0) {
            VoiceRoomActivity voiceRoomActivity = (VoiceRoomActivity) this.host.view;
            // The activity's state is checked again together with binding, because binding may be
            // null. The source report below still runs when this block is skipped.
            if (!voiceRoomActivity.isDestroyed() && !voiceRoomActivity.isFinishing() && voiceRoomActivity.binding != null) {
                voiceRoomActivity.binding.sidePagView.setVisibility(View.GONE);
                if (this.showToast) {
                    AppToast.showOnAnyThread(ResourceUtil.getString(R.string.room_follow_success));
                }
                if (voiceRoomActivity.loginData != null) {
                    voiceRoomActivity.loginData.setFollowStatus(true);
                }
                Long userId;
                // With no host seat info the owner id is logged as 0. A null user id inside it
                // is also written as "0".
                if (voiceRoomActivity.getHostSeatInfo() != null) {
                    userId = voiceRoomActivity.getHostSeatInfo().getUserId();
                } else {
                    userId = Long.valueOf(0);
                }
                CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShows;
                // The event uses the label for_order and the owner id as text. For example, owner
                // id 42 is logged as "42".
                LoggerUtils.logChatRoomFollow(String.valueOf(voiceRoomActivity.roomId), voiceRoomActivity.enterSource, "for_order", userId == null ? "0" : String.valueOf(userId));
            }
            if (!this.showToast) {
                CopyOnWriteArrayList<TalentFullShow> talentFullShows = LoggerUtils.talentFullShows;
                androidx.constraintlayout.core.state.f_2.reportWithTwoParams(this.source, "source", "FOLLOW_ROOM_AND_USER_SUCCESS", "source", this.source);
            }
        }
    }
}
