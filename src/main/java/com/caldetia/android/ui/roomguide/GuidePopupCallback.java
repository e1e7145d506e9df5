/*
 * Handles the answer to the guide popup request. When the data asks for a popup with a room id
 * above zero and the calling activity is still alive, it opens BestPartnerActivity over the
 * current top activity, passing 1. Every path that does not open the screen, including a failed
 * request, calls pollTask so the current orderly dialog task is completed.
 */
package com.caldetia.android.ui.roomguide;

import android.app.Activity;

import app.response.single.ApiCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldetia.android.data.model.CVGuidePopupInfo;
import com.caldetia.android.data.remote.HttpResponse;
import com.caldetia.android.ui.chat.ChatActivity;
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity;
import com.caldetia.android.ui.flashOrder.FlashOrderActivity;
import com.caldetia.android.ui.user.UserDetailActivity;
import com.caldetia.android.ui.user.UserServiceActivity;
import com.caldetia.android.ui.videoRoom.VideoRoomActivity;
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity;

public final class GuidePopupCallback extends ApiCallback<CVGuidePopupInfo> {

    public final RoomGuideManager manager;
    public final Activity activity;

    public GuidePopupCallback(RoomGuideManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onResponse(HttpResponse<CVGuidePopupInfo> response) {
        CVGuidePopupInfo cvGuidePopupInfo = response.getData();

        RoomGuideManager.log.d("showLoginVoiceRoomGuideActivity() 2  cvGuidePopupInfo : " + cvGuidePopupInfo);
        // A null body, a false popup flag or a roomId of 0 or less all count as no popup.
        boolean isValid = (cvGuidePopupInfo != null && cvGuidePopupInfo.getPopup() && cvGuidePopupInfo.getRoomId() > 0);
        if (!isValid || activity.isFinishing()) {
            manager.pollTask();
            return;
        }

        // The checks below use the current top activity, which may differ from the activity that
        // started the request.
        Activity tempActivity = ActivityUtils.getTopActivity();

        // The guide is not shown over these screens
        if (tempActivity == null ||
                tempActivity instanceof UserDetailActivity ||
                tempActivity instanceof UserServiceActivity ||
                tempActivity instanceof ChatActivity ||
                ActivityUtils.isActivityExistsInStack(BaseVoiceRoomActivity.class) ||
                ActivityUtils.isActivityExistsInStack(VideoRoomActivity.class) ||
                tempActivity instanceof VoiceChatActivity ||
                ActivityUtils.isActivityExistsInStack(FlashOrderActivity.class)) {
            manager.pollTask();
            return;
        }

        if (manager.guideShown || tempActivity.isFinishing()) {
            manager.pollTask();
            return;
        }

        // This is the only path that does not call pollTask, so the current orderly task stays
        // open here.
        BestPartnerActivity.BestPartnerLauncher.start(tempActivity, cvGuidePopupInfo, 1);
    }

    @Override
    public void onFailure() {
        // A failed request still completes the current task, so a network error does not leave it
        // open.
        manager.pollTask();
    }

}
