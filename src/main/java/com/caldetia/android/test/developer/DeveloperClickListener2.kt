/*
 * Routes one shared click handler to many screens: the integer action picks a branch, and the
 * branch casts obj to the type it expects and acts on it. A mismatched pair throws
 * ClassCastException on the first tap. Most branches first log the tap with
 * ClickTracker.trackViewClick and then hide a dialog, finish an activity or start another screen.
 * The fallback branch steps a VoiceMusicDialog's music helper back one track.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.view.View
import com.caldetia.android.databinding.LayoutFriendUserDetailHeaderBinding
import com.caldetia.android.ui.categorizedSkill.CategorizedSkillActivity
import com.caldetia.android.ui.dashboard.OrderNotificationActivity
import com.caldetia.android.ui.friends.view.FriendUserDetailHeaderView
import com.caldetia.android.ui.kolLottery.dialog.KolMakeOrderConfirmDialog
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.fragment.ChangePhoneNumberFragment
import com.caldetia.android.ui.lottery.NewGuideLotteryResultActivity
import com.caldetia.android.ui.noble.dialog.NobleExplainLightDialog
import com.caldetia.android.ui.order.dialog.OrderComplaintDetailDialog
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.user.dialog.SubscribePlayerDialog
import com.caldetia.android.ui.userCenter.apply.NewPlayerCenterActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.RoomMusicHelper
import com.caldetia.android.ui.voiceRoom.PersonBottomSheetListener2
import com.caldetia.android.ui.voiceRoom.dialog.FunVoiceRoomGuideDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceMusicDialog
import tracking.ClickTracker

/**
 * Shared click listener; [action] selects which screen's handler runs for [obj].
 */
class DeveloperClickListener2(val obj: Any, val action: Int) : View.OnClickListener {

    /**
     * Branches 8 and 11 do not call ClickTracker here; every other branch logs the tap before it
     * acts.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val dialog = obj as TranslationDialog
                val defaultMode = TranslationDialog.defaultMode
                ClickTracker.trackViewClick(v)

                // Hides the dialog the tap belongs to.
                dialog.tryHide()
            }
            1 -> {
                val activity = obj as CategorizedSkillActivity
                val defaultInt = CategorizedSkillActivity.DEFAULT_INT
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            2 -> {
                val activity = obj as OrderNotificationActivity
                ClickTracker.trackViewClick(v)
                // The literal "SMS" is the setting this listener toggles on the notification
                // screen.
                activity.updateNotificationSetting("SMS")
            }
            3 -> {
                val binding = obj as LayoutFriendUserDetailHeaderBinding
                val defaultIndex = FriendUserDetailHeaderView.defaultIndex
                ClickTracker.trackViewClick(v)
                // Forwards the tap to coverAvatar, so that view's own click listener runs as if it
                // had been tapped.
                binding.coverAvatar.performClick()
            }
            4 -> {
                val dialog = obj as KolMakeOrderConfirmDialog
                val defaultValue = KolMakeOrderConfirmDialog.DEFAULT_VALUE
                ClickTracker.trackViewClick(v)

                dialog.tryHide()
            }
            5 -> {
                val fragment = obj as ChangePhoneNumberFragment
                val defaultState = ChangePhoneNumberFragment.DEFAULT_STATE
                ClickTracker.trackViewClick(v)

                // activity is null when the fragment is not attached; the ?. call then skips
                // finish and the tap does nothing more.
                fragment.activity?.finish()
            }
            6 -> {
                val activity = obj as NewGuideLotteryResultActivity
                val defaultValue = NewGuideLotteryResultActivity.DEFAULT_VALUE
                ClickTracker.trackViewClick(v)
                // Opens login with LoginSource.LOTTERY and the "LOTTERY Guide" label, then
                // finishes the result screen so Back does not return to it.
                ActivityUtil.startLoginActivity(activity, LoginSource.LOTTERY, null, "LOTTERY Guide")
                activity.finish()
            }
            7 -> {
                val dialog = obj as NobleExplainLightDialog
                val defaultFlag = NobleExplainLightDialog.DEFAULT_FLAG
                ClickTracker.trackViewClick(v)

                dialog.tryHide()
            }
            8 -> {
                val dialog = obj as OrderComplaintDetailDialog
                // handleClick receives the dialog and the view and does all the work, including
                // any tracking.
                OrderComplaintDetailDialog.handleClick(dialog, v)
            }
            9 -> {
                val dialog = obj as SubscribePlayerDialog
                ClickTracker.trackViewClick(v)

                dialog.tryHide()
            }
            10 -> {
                val context = obj as NewPlayerCenterActivity
                ClickTracker.trackViewClick(v)
                // The activity serves as the Context for the ScoreActivity intent.
                context.startActivity(Intent(context, ScoreActivity::class.java))
            }
            11 -> Unit // nothing constructs kind 11 and PersonVoiceRoomActivity has no permissions
            else -> {
                // Every action outside 0 to 11, including negative values, lands here, so obj must
                // be a VoiceMusicDialog.
                val dialog = obj as VoiceMusicDialog
                ClickTracker.trackViewClick(v)
                val helper = dialog.musicHelper
                val musicList = helper.songs
                // Step back to the previous track, wrapping around to the last one
                if (musicList.size > 1) {
                    // Playback is set to IDLE before the position moves; a list of zero or one
                    // song skips the whole step.
                    helper.updatePlayState(RoomMusicHelper.PlayState.IDLE)
                    val index = helper.position
                    // A null position counts as -1 and is treated like 0 below.
                    val value = index.value ?: -1
                    // With 5 songs: position 3 becomes 2, while 0 or null wraps to 4.
                    index.value = if (value <= 0) musicList.size - 1 else value - 1
                    // The new index is saved, playState is set to PLAYING both on its value and
                    // through updatePlayState, and only then does playSavedPosition start
                    // playback.
                    helper.savePosition()
                    val state = RoomMusicHelper.PlayState.PLAYING
                    helper.playState.value = state
                    helper.updatePlayState(state)
                    helper.playSavedPosition()
                }
            }
        }
    }
}
