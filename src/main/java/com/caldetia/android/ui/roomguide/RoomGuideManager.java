/*
 * Holds the room guide state shared by the popup flow: a lazily created singleton that carries the
 * guideShown flag, plus a shared logger. showGuide opens BestPartnerActivity over the top
 * activity, passing 2, unless that activity or the back stack includes one of the excluded
 * profile, chat, room or order screens. pollTask marks the current orderly dialog task complete.
 */
package com.caldetia.android.ui.roomguide;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.caldetia.android.data.model.CVGuidePopupInfo;
import com.caldetia.android.ui.chat.ChatActivity;
import com.caldetia.android.ui.chat.voicechat.VoiceChatActivity;
import com.caldetia.android.ui.flashOrder.FlashOrderActivity;
import com.caldetia.android.ui.orderlyTask.DialogOrderlyTask;
import com.caldetia.android.ui.user.UserDetailActivity;
import com.caldetia.android.ui.user.UserServiceActivity;
import com.caldetia.android.ui.utils.CaldetiaLog;
import com.caldetia.android.ui.videoRoom.VideoRoomActivity;
import com.caldetia.android.ui.voiceRoom.BaseVoiceRoomActivity;

public final class RoomGuideManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile RoomGuideManager instance;
    public static final CaldetiaLog log = new CaldetiaLog(RoomGuideManager.class.getSimpleName());
    /**
     * GuidePopupCallback reads this flag, and when it is true the popup is skipped.
     */
    public boolean guideShown;

    public static RoomGuideManager getInstance() {
        if (instance == null) {
            synchronized (RoomGuideManager.class) {
                if (instance == null) {
                    instance = new RoomGuideManager();
                }
            }
        }

        return instance;
    }

    public static void showGuide(CVGuidePopupInfo cvGuidePopupInfo) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null ||
                activity instanceof UserDetailActivity ||
                activity instanceof UserServiceActivity ||
                activity instanceof ChatActivity ||
                ActivityUtils.isActivityExistsInStack(BaseVoiceRoomActivity.class) ||
                ActivityUtils.isActivityExistsInStack(VideoRoomActivity.class) ||
                activity instanceof VoiceChatActivity ||
                ActivityUtils.isActivityExistsInStack(FlashOrderActivity.class)) {
            // Unlike the callback path, this return does not call pollTask.
            return;
        }
        BestPartnerActivity.BestPartnerLauncher.start(activity, cvGuidePopupInfo, 2);
    }

    public static void pollTask() {
        log.d("pollTask() 2 ");
        // Completes whatever task the orderly dialog queue currently holds; callers use it when
        // the guide is not going to be shown.
        DialogOrderlyTask.Companion.getInstance().completeCurrent();
    }
}
