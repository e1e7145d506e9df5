/*
 * Handles the reply to a follow-room request in the fun voice room. On a non-null response with
 * status 0 and a live activity, it hides pagEffectNine, shows a success toast when asked, marks
 * the login room data as followed and logs the follow with the room id, enter source and host id.
 * Follows made without a toast (showToast false) are also reported with their source.
 */
package com.caldetia.android.ui.voiceRoom;

import android.view.View;

import com.caldetia.android.R;
import com.caldetia.android.data.model.EmptyData;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.common.LoggerUtils;
import com.caldetia.android.ui.utils.ActivityUtil;
import com.caldetia.android.ui.utils.ResourceUtil;
import com.caldetia.android.ui.view.AppToast;

public final class FollowRoomCallback extends app.response.single.ApiCallback<EmptyData> {

    public final FunRoomPresenter holder;
    public final boolean showToast;
    public final String source;

    public FollowRoomCallback(FunRoomPresenter holder, boolean showToast, String source) {
        this.holder = holder;
        this.showToast = showToast;
        this.source = source;
    }

    @Override
    public final void onFailure() {
    }

    @Override
    public final void onResponse(HttpResponse<EmptyData> response) {
        // The presenter's ref must be a FunVoiceRoomActivity; nothing happens once it is null or
        // finishing.
        if (holder.ref == null || ActivityUtil.isFinishing((FunVoiceRoomActivity) holder.ref)) {
            return;
        }
        if (response != null && response.getStatus() == 0) {
            FunVoiceRoomActivity activity = (FunVoiceRoomActivity) holder.ref;
            // check activity is destroyed
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                if (activity.binding != null) {
                    activity.binding.pagEffectNine.setVisibility(View.GONE);
                    if (showToast) {
                        AppToast.showOnAnyThread(ResourceUtil.getString(R.string.text_follow_success));
                    }
                    if (activity.loginRoomData != null) {
                        activity.loginRoomData.setFollowStatus(true);
                    }
                    // The host id falls back to 0 when there is no host info, and it is logged as
                    // "0" if the id itself is null.
                    Long hostUserId = activity.hostInfo == null ? 0 : activity.hostInfo.getUserId();
                    LoggerUtils.logChatRoomFollow(String.valueOf(activity.roomId), activity.enterSource, "for_fun", hostUserId == null ? "0" : String.valueOf(hostUserId));
                }
            }
            // This report depends only on the response status, not on the binding or activity
            // state checked above.
            if (!showToast) {
                androidx.constraintlayout.core.state.f_2.reportWithTwoParams(source, "source", "FOLLOW_ROOM_AND_USER_SUCCESS", "source", source);
            }
        }
    }
}
