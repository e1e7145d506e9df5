/*
 * Maps a click to one of several small actions on a target cast according to actionId, mostly
 * closing, hiding or navigating from a screen, dialog or view. The cast happens when the click
 * arrives, so a target that does not match its id throws ClassCastException. Most branches record
 * the click with ClickTracker and then call the target or one of its optional callbacks, which are
 * skipped when null. Ids 5, 6 and 8 pass the view to another method instead, and id 9 does
 * nothing. Any id outside 0 to 16 falls to the WithdrawalAccountSetView branch.
 */
package com.caldetia.android.ui.editProfile

import android.view.View
import androidx.media3.common.g_2
import tracking.ClickTracker
import com.caldetia.android.ui.friends.FriendUserDetailActivity
import com.caldetia.android.ui.gift.GiftGuideDialog
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.noble.NobleCenterActivity
import com.caldetia.android.ui.referral.fragment.ReferralFirstStepFragment
import com.caldetia.android.ui.score.view.LastWeekScoreCardView
import com.caldetia.android.ui.skill.SelectLinkSkillView
import com.caldetia.android.ui.user.view.UserDetailToolBar
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.EditSongActivity
import com.caldetia.android.ui.voiceRoom.dialog.RoomCelebrationInfoDialog
import com.caldetia.android.ui.voiceRoom.dialog.VoiceRoomVipListDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomVipRankFragment
import com.caldetia.android.ui.wallet.ExchangeCoinActivity
import com.caldetia.android.ui.wallet.dialog.DatePickerDialog
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView

/**
 * A reusable OnClickListener that dispatches click events to specific actions
 * selected by `actionId`.
 */
class DialogClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> (target as EditIntroActivity).let { ClickTracker.trackViewClick(v); it.confirmExit() }
            1 -> (target as FriendUserDetailActivity).let { ClickTracker.trackViewClick(v); it.finish() }
            2 -> (target as GiftGuideDialog).let { ClickTracker.trackViewClick(v); it.tryHide() }
            3 -> (target as HomeHeaderView).let { ClickTracker.trackViewClick(v); it.onClickFlashOrderEnterListener?.invoke() }
            // The literal LINK_INTRO_CLICK is passed to g_2.report after the click is tracked and
            // before the callback runs.
            4 -> (target as ReferralFirstStepFragment).let { f -> ClickTracker.trackViewClick(v); g_2.report("LINK_INTRO_CLICK"); f.callback?.invoke() }
            5 -> LastWeekScoreCardView.onExplainClick(target as LastWeekScoreCardView, v)
            6 -> SelectLinkSkillView.clearSelection(target as SelectLinkSkillView, v)
            7 -> (target as UserDetailToolBar).let { ClickTracker.trackViewClick(v); it.onClickBack?.invoke() }
            8 -> (target as StartLiveFragment).onLiveToggleClick(v)
            9 -> {} // VideoRoomStreamView.onShareClicked stands nowhere and nothing constructs this kind.
            // STAY here comes from RecordAudioActivity's own AudioState, not from
            // EditAudioActivity's.
            10 -> (target as RecordAudioActivity).let { ClickTracker.trackViewClick(v); it.applyState(RecordAudioActivity.AudioState.STAY) }
            11 -> (target as EditSongActivity).let { ClickTracker.trackViewClick(v); it.finish() }
            12 -> (target as RoomCelebrationInfoDialog).let { ClickTracker.trackViewClick(v); it.tryHide() }
            13 -> (target as VoiceRoomVipListDialog).let {
                ClickTracker.trackViewClick(v)
                // requireContext throws IllegalStateException if the dialog is not attached when
                // clicked; the room id and the source vip_seat are passed to the noble center
                // before the dialog hides.
                NobleCenterActivity.start(it.requireContext(), it.roomId, source = "vip_seat")
                it.tryHide()
            }
            14 -> (target as VoiceRoomVipRankFragment).let { ClickTracker.trackViewClick(v); it.callback?.invoke() }
            15 -> (target as ExchangeCoinActivity).let { ClickTracker.trackViewClick(v); it.finish() }
            16 -> (target as DatePickerDialog).let { ClickTracker.trackViewClick(v); it.tryHide() }
            else -> (target as WithdrawalAccountSetView).let { ClickTracker.trackViewClick(v); it.onClickEdit?.invoke() }
        }
    }
}
