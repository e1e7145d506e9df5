/*
 * Handles the join-room popup over CategorizedSkillActivity: a time update may open a shared voice
 * room, and both paths remove the fragment and report "join" or "close" through the activity's
 * view model.
 */
package com.caldetia.android.ui.categorizedSkill

import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.caldetia.android.ui.chat.fragment.JoinRoomFragment
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.utils.FlashOrderState

class JoinRoomCallback(@JvmField val activity: CategorizedSkillActivity, @JvmField val fragment: JoinRoomFragment) : JoinRoomFragment.OnJoinRoomListener {

    override fun onTimeUpdate(timeLeft: Long?) {
        // A null or non-positive timeLeft skips opening the room, but the report and removal below
        // still run; e.g. timeLeft 0 only reports join and removes the popup.
        if (timeLeft != null && timeLeft > 0) {
            val instance = VoiceRoomHelper.instance
            instance.startVoiceRoomWithShare(
                activity, activity, activity.supportFragmentManager,
                timeLeft,
                "pop_up_windows",
                null, activity
            )
        }
        activity.lifecycleScope.launch { activity.viewModel.popupReport("join") }
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    override fun onDismiss(autoDelayLogOnShow: Boolean) {
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        activity.lifecycleScope.launch { activity.viewModel.popupReport("close") }
        // Clears the shared showing flag before the pending notification is read and scheduled.
        FlashOrderState.getInstance().isShowing = false
        val orderNotification = FlashOrderState.getInstance().notification
        if (orderNotification != null) {
            // Hands the pending flash order back to the activity after 10 seconds.
            ThreadExecutor.runOnUIDelay(androidx.media3.exoplayer.video.k_2(1, activity, orderNotification), 10000)
        }
    }
}
