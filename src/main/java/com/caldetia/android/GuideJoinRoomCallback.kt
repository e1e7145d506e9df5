/*
 * Handles the answer to a join-room guide request for the main activity, and does nothing if the
 * result is null or the activity is not resumed. The daily show record lives in
 * GuideJoinRoomHelper's shared fields (lastShowGuideTime, showGuideCount, countDownTimer) and is
 * saved per user as JSON under "guide_join_room#<id>". A guide that does not qualify is saved as a
 * capped count instead of being shown. A qualifying guide updates the count, replaces the top
 * container with a JoinRoomFragment unless a floating window exists, and logs the show with the
 * selected tab's label. Errors are dropped.
 */
package com.caldetia.android

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.caldetia.android.base.ResultCallback2
import com.caldetia.android.data.model.GuideJoinRoomData
import com.caldetia.android.data.model.Info
import com.caldetia.android.data.model.PopupInfo
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.utils.FloatingWindowManager
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.utils.TimeUtil
import com.caldetia.android.ui.voiceRoom.GuideJoinRoomHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.FlashOrderState
import java.util.Locale

class GuideJoinRoomCallback(private val activity: MainActivity) : ResultCallback2<GuideJoinRoomData?> {
    override fun onResult(result: GuideJoinRoomData?) {
        val info = result as GuideJoinRoomData? ?: return

        // This check comes before any state change, so a result that arrives while the activity is
        // paused changes no count and is not saved.
        val resumedActivity = activity.takeIf { it.lifecycle.currentState == Lifecycle.State.RESUMED } ?: return
        // Only an explicit false counts as no jump, and a null locale fails the match. For
        // example, jump = null with locale "TH" lowercases to "th" and goes on to be shown, while
        // jump = false or locale "en" takes the suppress branch.
        if (info.jump == false || info.locale?.lowercase(Locale.ROOT) != "th") {
            // Store the guide as already shown three times.
            GuideJoinRoomHelper.lastShowGuideTime = System.currentTimeMillis()
            GuideJoinRoomHelper.showGuideCount = 3
            // The record is saved only when a current user exists; otherwise only the in-memory
            // fields change.
            CurrentUserHelper.getCurrentUser()?.let { user ->
                DataStoreUtils.putString(
                    "guide_join_room#${user.id}",
                    GsonConverter.toJson(
                        GuideJoinRoomHelper.GuideJoinRoomRecord(
                            GuideJoinRoomHelper.lastShowGuideTime,
                            GuideJoinRoomHelper.showGuideCount,
                        )
                    )
                )
            }
            return
        }
        // A missing room id returns before the timer is cancelled or the count is touched, so
        // nothing is recorded.
        val roomId = info.roomId ?: return

        // Cancel sheduled task
        GuideJoinRoomHelper.countDownTimer?.cancel()
        GuideJoinRoomHelper.countDownTimer = null
        // Record time and count.
        val now = System.currentTimeMillis()
        // The old timestamp must be read before it is overwritten. For example, a count of 2 last
        // set yesterday becomes 1, and a count of 1 set earlier today becomes 2.
        if (TimeUtil.isToday(GuideJoinRoomHelper.lastShowGuideTime)) {
            GuideJoinRoomHelper.lastShowGuideTime = now
            GuideJoinRoomHelper.showGuideCount++
        } else {
            // New day clear.
            GuideJoinRoomHelper.lastShowGuideTime = now
            GuideJoinRoomHelper.showGuideCount = 1
        }
        CurrentUserHelper.getCurrentUser()?.let { user ->
            DataStoreUtils.putString(
                "guide_join_room#${user.id}",
                GsonConverter.toJson(
                    GuideJoinRoomHelper.GuideJoinRoomRecord(
                        GuideJoinRoomHelper.lastShowGuideTime,
                        GuideJoinRoomHelper.showGuideCount,
                    )
                )
            )
        }

        // The count is already raised and saved at this point, so a guide blocked by a floating
        // window still counts as shown.
        if (FloatingWindowManager.hasFloatWindowByToken(activity)) {
            return
        }
        // Show fragment
        val guideJoinRoomFragment = JoinRoomFragment()
        val popupInfo = PopupInfo(
            Info(
                info.closeSeconds,
                info.nick,
                info.roomId,
                info.users,
                info.roomInfo,
            ),
            null
        )
        guideJoinRoomFragment.setPopupData(popupInfo, "first_page")
        // The replace uses the same container and tag as ShowJoinRoomFragmentTask, so either popup
        // replaces the other. commitAllowingStateLoss does not throw if the activity state was
        // already saved.
        resumedActivity.supportFragmentManager.beginTransaction().replace(
            R.id.fl_top_view,
            guideJoinRoomFragment,
            "fl_top_view"
        ).commitAllowingStateLoss()
        // commit only schedules the transaction, so the listener is set before the fragment is
        // attached.
        guideJoinRoomFragment.listener = JoinRoomFragmentListener(resumedActivity, guideJoinRoomFragment)
        // A null frameContainer counts as not visible.
        FlashOrderState.getInstance().showing = activity.frameContainer?.isVisible == true

        val roomName: String = info.roomInfo?.roomName.orEmpty()
        val hostUid: String = info.getHostUid().toString()
        val roomTag = VoiceRoomStateHolder.resolveRoomTag(
            info.roomInfo?.roomType, info.roomInfo?.tagType
        )
        // Maps the selected bottom tab to its logging label, with an empty label for any other
        // item.
        val tabName = when (activity.mViewBinding.tabView.selectedItemId) {
            R.id.navigation_home -> "main_page_icon"
            R.id.navigation_voice_room -> "tab"
            R.id.navigation_moment -> "moment_feed"
            R.id.navigation_message_center -> "IM"
            R.id.navigation_user_center -> "my"
            else -> ""
        }

        LoggerUtils.logChatRoomGuideShow(roomId.toString(), roomName, hostUid, roomTag, tabName)
    }

    override fun onError(e: Throwable) {
        // 忽略异常；
    }
}
