/*
 * Routes clicks from many screens through one listener. Each instance pairs an owner object with a
 * group number, and onClick casts the owner to the type that group expects before running that
 * screen's action. Most groups record the click with ClickTracker first, but groups 9 and 11 hand
 * the view straight to a static handler on the owner's type. An owner of the wrong type fails with
 * ClassCastException only when clicked. Any number outside 0 to 14 is treated as a LoginButton and
 * forwarded to its internalListener.
 */
package app.ui.audio

import android.view.View
import androidx.media3.exoplayer.trackselection.k_2
import tracking.ClickTracker
import com.caldetia.android.R
import com.caldetia.android.data.model.LoginUser
import com.caldetia.android.data.model.VoiceBean
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.chat.fragment.ChatHomeFragment
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.login.LoginBindPhoneRemindActivity
import com.caldetia.android.ui.login.LoginSource
import com.caldetia.android.ui.login.StartBindNumberTask
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.order.RefundPartialDialog
import com.caldetia.android.ui.score.ScoreActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.PermissionHelper
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.tab.LitaTabView
import com.caldetia.android.ui.voice.RecordDialog
import com.caldetia.android.ui.voiceRoom.PlayerInfoDialog
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import com.caldetia.android.utils.DataStoreUtils
import com.caldetia.android.utils.StatisticUtils
import com.linecorp.linesdk.widget.LoginButton

// Shared click listener; groupId selects which screen's handler runs on owner.
class ViewClickDispatcher(
    private val owner: Any,
    private val groupId: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (groupId) {
            // Group 0 stops any playback, then asks for recording and read permissions; the
            // rationale and AudioPermissionCallback are attached before request() so they are in
            // place when results arrive.
            0 -> {
                val fragment = owner as UploadSkillAudioFragment
                ClickTracker.trackClick(view)
                fragment.stopPlayer()
                val utils = PermissionHelper.requestRecordingAndRead()
                utils.rationale(k_2())
                utils.callback(AudioPermissionCallback(fragment, fragment.requireActivity(), fragment.childFragmentManager))
                utils.request()
            }
            // Group 1 closes the more bar and clears the video button's selected state.
            1 -> {
                val fragment = owner as ChatHomeFragment
                ClickTracker.trackClick(view)
                fragment.updateMoreBar(false)
                val binding = fragment.binding
                binding.videoButton.isSelected = false
            }
            // Group 2 shows a single-button dialog with the instant-reply title, explanation and
            // OK label.
            2 -> {
                val activity = owner as MyDashboardActivity
                ClickTracker.trackClick(view)
                CommonDialog.showSingle(
                    activity.supportFragmentManager,
                    activity.getString(R.string.Instant_reply_switch),
                    activity.getString(R.string.about_instant_reply_text),
                    activity.getString(R.string.ok_button_text)
                )
            }
            // Group 3 switches the edit screen to playing the recorded audio.
            3 -> {
                val activity = owner as EditAudioActivity
                ClickTracker.trackClick(view)
                activity.setAudioState(EditAudioActivity.AudioState.RECORDED_PLAYING)
            }
            // Group 4 reads the login user, source string and LoginSource from the activity's
            // intent.
            4 -> {
                val activity = owner as LoginBindPhoneRemindActivity
                ClickTracker.trackClick(view)
                val data = activity.intent.getParcelableExtra<LoginUser>("data")
                val type = activity.intent.getStringExtra("source")
                // The nullable cast turns a missing LOGIN_SOURCE extra into null rather than an
                // exception.
                val source = activity.intent.getSerializableExtra("LOGIN_SOURCE") as LoginSource?
                if (data != null) {
                    // Binding starts on the UI thread and the click is logged before the activity
                    // finishes.
                    ActivityUtil.runOnUiThread(StartBindNumberTask(activity, data, source, type))
                    StatisticUtils("PHONE_BINDING_INSTRUC_BUTTON_CLICK").trackAll()
                    activity.finish()
                }
            }
            // Group 5 only closes the lottery screen.
            5 -> {
                val activity = owner as LotteryActivity
                ClickTracker.trackClick(view)
                activity.finish()
            }
            // Group 6 hides the lottery banner and stores a flag under sp_lottery_banner_closed.
            6 -> {
                val fragment = owner as ChatListFragment
                ClickTracker.trackClick(view)
                val binding = fragment.binding
                setVisible(binding.lotteryEntryLayout, false)
                DataStoreUtils.putBoolean("sp_lottery_banner_closed", true)
            }
            // Group 7 confirms the partial refund on the owning dialog.
            7 -> {
                val dialog = owner as RefundPartialDialog
                ClickTracker.trackClick(view)
                dialog.confirmPartialRefund()
            }
            // Group 8 opens the score explanation.
            8 -> {
                val activity = owner as ScoreActivity
                ClickTracker.trackClick(view)
                activity.onIntentScoreExplain()
            }
            // No tracking call is made here; all handling is in
            // UserCenterFragment.onCustomerServiceClick.
            9 -> UserCenterFragment.onCustomerServiceClick(owner as UserCenterFragment, view)
            // Group 10 clears the text input.
            10 -> {
                val activity = owner as IdentityVerificationActivity
                ClickTracker.trackClick(view)
                val binding = activity.mViewBinding
                binding.inputEt.setText("")
            }
            11 -> LitaTabView.onTabClicked(owner as LitaTabView, view)
            // Group 12 gives the save listener the dialog and a VoiceBean of its audio URI and
            // elapsed seconds; with no listener set, only the click is tracked.
            12 -> {
                val dialog = owner as RecordDialog
                ClickTracker.trackClick(view)
                dialog.saveListener?.invoke(dialog, VoiceBean(dialog.audioUri, dialog.elapsedSeconds))
            }
            13 -> Unit // nothing constructs kind 13 and PlayerInfoDialog has no onRoomSettingClick
            // Group 14 calls the edit callback when one is set.
            14 -> {
                val view2 = owner as WithdrawalAccountSetView
                ClickTracker.trackClick(view)
                view2.onClickEdit?.invoke()
            }
            else -> (owner as LoginButton).internalListener.onClick(view)
        }
    }
}
