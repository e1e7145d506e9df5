/*
 * A single click listener serves many screens: the caseIndex fixed at construction picks one
 * branch, which casts target to that screen's type, records the click with ClickTracker.trackClick
 * and then runs that screen's action. The actions include closing an activity, opening another
 * screen, resetting audio recording state and hiding a dialog. Several branches pass data to the
 * next screen through Intent extras. A caseIndex paired with a target of another type fails with
 * ClassCastException only when the view is clicked, not when the listener is built.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.view.View
import com.caldetia.android.ui.comment.CommentResultActivity
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.dashboard.RecommendNewUserActivity
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.lottery.LotteryNewActivity
import com.caldetia.android.ui.lottery.LotterySource
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.rate.GooglePlayRateNewActivity
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.skill.KOLServerPriceActivity
import com.caldetia.android.ui.user.view.UserDetailHeaderView
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.voice.RecordDialog
import com.caldetia.android.ui.voiceRoom.dialog.LockRoomDialog
import com.caldetia.android.utils.DataStoreUtils
import tracking.ClickTracker

/**
 * Shared click listener; [caseIndex] selects which screen's click handling runs on [target].
 */
class SwitchClickListener(private val target: Any, private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackClick(v)
                activity.startActivity(Intent(activity, DeveloperRoomListActivity::class.java))
            }
            1 -> {
                val activity = target as CommentResultActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            2 -> {
                val activity = target as MyDashboardActivity
                ClickTracker.trackClick(v)
                // The value can be null if the view model has not posted one yet; in that case, or
                // when isShowEnter() is false, the click is tracked but no screen opens.
                val value = activity.myDashboardViewModel.newUserEnter.value
                if (value != null && value.isShowEnter()) {
                    val intent = Intent(activity, RecommendNewUserActivity::class.java)
                    // The whole value goes to RecommendNewUserActivity under the "data" key, so
                    // the receiving screen must read the same key.
                    intent.putExtra("data", value)
                    activity.startActivity(intent)
                }
            }
            3 -> {
                val activity = target as EditAudioActivity
                ClickTracker.trackClick(v)
                activity.setAudioState(EditAudioActivity.AudioState.STAY)
            }
            4 -> {
                val fragment = target as ChatListFragment
                ClickTracker.trackClick(v)
                val intent = Intent(fragment.context, LotteryNewActivity::class.java)
                // The enum constant is sent as its toString() text, so the receiver gets a String,
                // not the enum.
                intent.putExtra("source", LotterySource.CHAT.toString())
                // The safe call skips starting the activity when the fragment has no context, for
                // example after it has been detached.
                fragment.context?.startActivity(intent)
            }
            5 -> Unit // nothing constructs kind 5 and NewMomentActivity has no handleClose
            6 -> {
                val activity = target as GooglePlayRateNewActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            7 -> {
                val activity = target as ScoreActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            8 -> {
                val activity = target as KOLServerPriceActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            9 -> {
                val headerView = target as UserDetailHeaderView
                ClickTracker.trackClick(v)
                NobleCenterActivity.start(headerView.context, source = "home_badge")
            }
            10 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackClick(v)
                // The flag is written to storage before the badge is hidden and before the
                // dashboard opens, so it is saved even if leaving the screen interrupts the rest.
                DataStoreUtils.putBoolean("SP_DASHBOARD_NEW", true)
                fragment.binding.dashboardNewTv.setVisible(false)
                // requireContext() throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                MyDashboardActivity.start(fragment.requireContext())
                androidx.media3.common.g_2.report("ENTER_MY_DASHBOARD")
            }
            11 -> {
                val activity = target as IdentityVerificationActivity
                ClickTracker.trackClick(v)
                activity.mViewBinding.inputEt.setText("")
            }
            12 -> {
                val dialog = target as RecordDialog
                ClickTracker.trackClick(v)
                // The uri and elapsed time are cleared before updateState, so the STAY state
                // starts with no recording; a 12-second take drops to 0.
                dialog.audioUri = null
                dialog.elapsedSeconds = 0
                dialog.updateState(EditAudioActivity.AudioState.STAY)
            }
            else -> {
                // This else branch handles 13 and every other index outside 0 to 12, including
                // negative ones, and treats target as a LockRoomDialog.
                val dialog = target as LockRoomDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
        }
    }
}
