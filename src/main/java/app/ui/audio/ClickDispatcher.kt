/*
 * Sends clicks from many unrelated screens through one listener. The constructor pairs a target
 * object with an index, and onClick casts target to the type that index expects, then runs that
 * screen's action. Each acting branch first records the click with ClickTracker and then does its
 * work. An index outside 0 to 18 matches no branch, so the click is neither tracked nor acted on.
 */
package app.ui.audio

import analytics.EventLogger
import android.content.Intent
import android.view.View
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.chat.fragment.VoiceCallOrderDialog
import com.caldetia.android.ui.coupon.MyCouponActivity
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.EditGenderActivity
import com.caldetia.android.ui.gift.GiftCustomizationDialog
import com.caldetia.android.ui.home.view.HomeHeaderView
import com.caldetia.android.ui.litaUniversity.LitaUniversityActivity
import com.caldetia.android.ui.login.RegisterPurposeAdapter
import com.caldetia.android.ui.lottery.LotteryBenefitActivity
import com.caldetia.android.ui.referral.dialog.ReferralConfirmDialog
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.videoRoom.fragment.StartLiveFragment
import com.caldetia.android.ui.videoRoom.start.LiveChooseGameActivity
import com.caldetia.android.ui.videoRoom.view.VideoRoomStreamView
import com.caldetia.android.ui.view.web.RecordAudioActivity
import com.caldetia.android.ui.voiceRoom.AddSongActivity
import com.caldetia.android.ui.voiceRoom.dialog.ReceiveRoomThemeDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomSidebarFragment
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import tracking.ClickTracker

// One click listener shared by many screens; index selects the action run on target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (index) {
            // The cast throws ClassCastException if target is not the type this index expects, so
            // index and target must always be chosen together.
            0 -> (target as UploadSkillAudioFragment).let { frag ->
                ClickTracker.track(v)
                frag.setState(UploadSkillAudioFragment.AudioState.STAY)
            }
            1 -> (target as VoiceCallOrderDialog).let { dialog ->
                ClickTracker.track(v)
                dialog.dismiss()
            }
            2 -> (target as MyCouponActivity).let { activity ->
                ClickTracker.track(v)
                activity.finish()
            }
            3 -> (target as MyDashboardActivity).let { activity ->
                ClickTracker.track(v)
                // Navigation runs first, and the event with source set to dashboard is logged
                // after it.
                activity.startActivity(Intent(activity, LitaUniversityActivity::class.java))
                EventLogger.log("LITA_UNIVERSITY_PAGE_CLICK", "source", "dashboard")
            }
            4 -> (target as EditGenderActivity).let { activity ->
                ClickTracker.track(v)
                activity.updateGenderSelection("2")
            }
            5 -> (target as GiftCustomizationDialog).let { dialog ->
                ClickTracker.track(v)
                // A null token clears every pending callback and message on the countdown handler,
                // so nothing already queued runs after the dialog hides.
                dialog.countdownHandler.removeCallbacksAndMessages(null)
                dialog.tryHide()
            }
            6 -> (target as HomeHeaderView).let { view ->
                ClickTracker.track(v)
                // Safe call: with no listener set, the click is tracked but nothing else happens.
                view.onClickVoiceEntryListener?.invoke()
            }
            7 -> (target as RegisterPurposeAdapter).let { adapter ->
                ClickTracker.track(v)
                // Null is passed as the selected skill.
                adapter.onSkillSelected?.invoke(null)
            }
            8 -> (target as LotteryBenefitActivity).let { activity ->
                ClickTracker.track(v)
                activity.finish()
            }
            9 -> (target as ReferralConfirmDialog).let { dialog ->
                ClickTracker.track(v)
                // The confirm callback runs before tryHide; a missing callback still lets the
                // dialog hide.
                dialog.onConfirm?.invoke()
                dialog.tryHide()
            }
            10 -> Unit // nothing constructs index 10 and ScoreTipDialog stands nowhere
            11 -> (target as IdentityVerificationActivity).let { activity ->
                ClickTracker.track(v)
                activity.showPicSelectDialog(true)
            }
            12 -> (target as StartLiveFragment).let { frag ->
                ClickTracker.track(v)
                // requireActivity throws IllegalStateException when the fragment is not attached.
                val activity = frag.requireActivity()
                val intent = Intent(activity, LiveChooseGameActivity::class.java)
                intent.putExtra("data", 3)
                // The intent is started on the activity, so result code 305 comes back to the
                // activity's onActivityResult, not the fragment's. The extra named data is set to
                // 3.
                activity.startActivityForResult(intent, 305)
            }
            13 -> Unit // nothing constructs index 13 and VideoRoomStreamView has no onMuteClicked
            14 -> (target as RecordAudioActivity).let { activity ->
                ClickTracker.track(v)
                activity.requestPermissionsAndRecord()
            }
            15 -> (target as AddSongActivity).let { activity ->
                ClickTracker.track(v)
                activity.finish()
            }
            16 -> (target as ReceiveRoomThemeDialog).let { dialog ->
                ClickTracker.track(v)
                // The dialog is hidden before the button click is reported with false.
                dialog.tryHide()
                dialog.reportButtonClick(false)
            }
            17 -> (target as VoiceRoomSidebarFragment).let { frag ->
                ClickTracker.track(v)
                // When sideClickListener is null, the close call is skipped.
                frag.sideClickListener?.onCloseClick()
            }
            18 -> (target as WithdrawalAccountSetView).let { view ->
                ClickTracker.track(v)
                // The edit callback is optional; when it is null, only the tracking call takes
                // effect.
                view.onClickEdit?.invoke()
            }
        }
    }
}
