/*
 * Routes one View click to an action picked by the integer kind fixed at construction, casting the
 * stored target to the type that kind expects. If a kind is paired with the wrong target, the cast
 * throws ClassCastException only when the click happens. Most branches first record the click with
 * ClickTracker and then act on the target: they refetch configs, change an audio state or the
 * gender selection, hide a dialog, open an image or a seat picker, or fire a callback the target
 * holds. Kinds 3 and 9 hand the view to static handlers on the target's class instead. Any kind
 * not listed, including negatives and values above 13, falls to the else branch and is cast to
 * WithdrawalAccountSetView.
 */
package com.caldetia.android.test.developer

import android.view.View
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.flashOrder.FlashOrderActivity
import com.caldetia.android.ui.gift.BlindPackObtainedDialog
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.order.WithdrawalReasonDialog
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.voiceRoom.AddSongActivity
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.voiceRoom.SeatTypeSelectListener
import com.caldetia.android.ui.voiceRoom.dialog.NewInviteInRoomDialog
import com.caldetia.android.ui.voiceRoom.dialog.SelectSeatDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.voiceRoom.view.VoiceRoomRecommendView
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import com.caldetia.android.utils.StatisticUtils
import tracking.ClickTracker

/**
 * Click listener shared by several screens: [kind] selects the action and
 * [target] is the screen or view it acts on.
 */
class DeveloperClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0

            -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackViewClick(v)
                // The view rebuild is not called here; it is passed as the completion lambda, so
                // it runs only when fetchGlobalConfigs invokes it.
                GlobalConfigsHelper.instance.fetchGlobalConfigs { activity.initRecommendedStrategyView() }
            }
            1

            -> {
                val fragment = target as UploadSkillAudioFragment
                ClickTracker.trackViewClick(v)
                // Pauses the recording state, while MultiClickListener kind 1 on the same fragment
                // sets RECORDED_PLAYING.
                fragment.setState(UploadSkillAudioFragment.AudioState.RECORDED_SUSPEND)
            }
            2

            -> {
                val activity = target as EditGenderActivity
                ClickTracker.trackViewClick(v)
                activity.updateGenderSelection("1")
            }
            // No ClickTracker call is made here, so any tracking is left to onFlashOrderClick.
            3

            -> FlashOrderActivity.onFlashOrderClick(target as FlashOrderActivity, v)
            4

            -> {
                val dialog = target as BlindPackObtainedDialog
                ClickTracker.trackViewClick(v)
                // Closes the dialog and does nothing else.
                dialog.tryHide()
            }
            5 -> Unit // nothing constructs kind 5 and HomeHeaderView has no onPrimaryClick
            6

            -> {
                val dialog = target as WithdrawalReasonDialog
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
            }
            7

            -> {
                val activity = target as IdentityVerificationActivity
                ClickTracker.trackViewClick(v)
                val identityExample = activity.identityConfig?.identityExample
                // isNullOrEmpty covers both a null identityConfig and an empty example string, so
                // the image screen opens only for a non-empty value.
                if (!identityExample.isNullOrEmpty()) {
                    LargerImageActivity.start(activity, activity.identityConfig?.identityExample)
                }
            }
            8 -> Unit // nothing constructs kind 8 and VideoRoomStreamView has no onStreamClick
            9

            -> AddSongActivity.onConfirmClick(target as AddSongActivity, v)
            10

            -> {
                val dialog = target as PlayerInfoDialog
                ClickTracker.trackViewClick(v)
                // The picker is added to the PlayerInfoDialog's child fragment manager, which ties
                // it to that dialog's lifecycle.
                val seatDialog = SelectSeatDialog()
                val transaction = dialog.childFragmentManager.beginTransaction()
                transaction.add(seatDialog, "SelectSeatDialog")
                // commitAllowingStateLoss does not throw if state was already saved, and like
                // commit it only schedules the transaction.
                transaction.commitAllowingStateLoss()
                // The listener is set after the commit has been scheduled and before the
                // transaction executes, and it keeps a reference back to the PlayerInfoDialog.
                seatDialog.listener = SeatTypeSelectListener(dialog)
            }
            11 -> Unit // nothing constructs kind 11 and NewInviteInRoomDialog has no showTime
            12

            -> {
                val fragment = target as VoiceRoomSidebarFragment
                ClickTracker.trackViewClick(v)
                // The safe call means a fragment with no sideClickListener only records the click.
                fragment.sideClickListener?.onCloseClick()
            }
            13

            -> {
                val recommendView = target as VoiceRoomRecommendView
                ClickTracker.trackViewClick(v)
                // With no refresh callback set, the click is tracked and nothing else happens.
                recommendView.onClickRefreshListener?.invoke()
            }
            else

            -> {
                val accountSetView = target as WithdrawalAccountSetView
                ClickTracker.trackViewClick(v)
                // Reached by kind 13's successors and by every unlisted kind, so a target of any
                // other type fails at the cast above.
                accountSetView.onClickEdit?.invoke()
            }
        }
    }
}
