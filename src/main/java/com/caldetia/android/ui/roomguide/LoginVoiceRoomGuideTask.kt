/*
 * Runs as an ordered startup task that decides whether to fetch and show the voice-room guide
 * popup after login. On start it checks login state, player or guild membership, whether the
 * stored show time falls today and the manager's guideShown flag. If every check passes, it sends
 * an HTTP request built from PopupInfoFetcher and handles the reply in GuidePopupCallback.
 * Otherwise it calls RoomGuideManager.pollTask() directly instead.
 */
package com.caldetia.android.ui.roomguide

import android.app.Activity
import app.orderly.OrderlyTask
import com.caldetia.android.MainActivity
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.orderlyTask.OrderlyTaskType
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers

class LoginVoiceRoomGuideTask(activity: MainActivity) : OrderlyTask() {
    val activity: Activity = activity
    val enabled = false
    override fun start() {
        // Set before the checks, so the task counts as started on both the request branch and the
        // pollTask branch.
        started = true
        val timerHandler = RoomGuideManager.getInstance()
        RoomGuideManager.log.d("showLoginVoiceRoomGuideActivity() 1 ")
        // All four conditions must hold; any one failing, including a guide already shown this
        // session, sends control to the else branch.
        if (CurrentUserHelper.isLogin()
            && !CurrentUserHelper.isPlayerOrGuildMember()
            && !TimeUtil.isToday(DataStoreUtils.getLong("BEST_PARTNER_ACTIVITY_SHOW_TIME"))
            && !timerHandler.guideShown
        ) {
            // The response is delivered on Dispatchers.Main, where GuidePopupCallback receives the
            // manager and the activity.
            ApiRequestCompatHelper.getInstance().sendHttpRequest(
                scope = ApiRequestCompatHelper.getInstance().scope,
                responseDispatchers = Dispatchers.Main,
                requestBehavior = PopupInfoFetcher(),
                responseBehavior = GuidePopupCallback(timerHandler, activity)
            )


        } else {
            RoomGuideManager.pollTask()
        }
    }

    override fun getType(): OrderlyTaskType = OrderlyTaskType.LOGIN_VOICE_ROOM_GUIDE
    /**
     * enabled is a constant false, so this task never reports itself as skippable.
     */
    override fun canSkip(): Boolean {
        return enabled
    }

}
