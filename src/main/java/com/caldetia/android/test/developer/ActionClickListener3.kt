package com.caldetia.android.test.developer

import com.caldetia.android.R
import android.content.Intent
import android.view.View
import com.caldetia.android.ui.applyService.fragment.UploadSkillAudioFragment
import com.caldetia.android.ui.common.ImageFullscreenDisplayFragment
import com.caldetia.android.ui.login.LoginBindPhoneRemindActivity
import com.caldetia.android.ui.lottery.LotteryActivity
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.activity.NewMomentActivity
import com.caldetia.android.ui.moment.activity.NewMomentPostListener
import com.caldetia.android.ui.order.RefundPartialDialog
import com.caldetia.android.ui.rate.NpsRateDialog
import com.caldetia.android.ui.settings.SettingsActivity
import com.caldetia.android.ui.user.UserDetailActivity
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.view.AppToast
import com.caldetia.android.ui.view.video.VideoDetailActivity
import com.caldetia.android.ui.wallet.dialog.ConfirmExchangeCoinDialog
import com.caldetia.android.ui.wallet.view.WithdrawalAccountSetView
import tracking.ClickTracker

/**
 * Shared click listener; [caseIndex] selects which screen's click handling runs on [target].
 */
class ActionClickListener3(private val target: Any, private val caseIndex: Int) : View.OnClickListener {

    /**
     * Every branch casts target to one fixed type; pairing a caseIndex with a target of another
     * type throws ClassCastException on click. (R8 had merged ExoPlayer's own StyledPlayerControlView
     * click in here as the indexes above 14; it is the library's code and stays with the library.)
     */
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackClick(v)
                // The switch state, the label and the URL text all follow the new showUrl value,
                // so they must be updated after the toggle.
                activity.showUrl = !activity.showUrl
                activity.mViewBinding.developerShowUrlSwitch.isSelected = activity.showUrl
                activity.mViewBinding.developerShowUrlTv.setVisible(activity.showUrl)
                // Turning the option off also hides and empties the URL text, so a stale URL is
                // not shown when it is turned back on.
                if (!activity.showUrl) {
                    activity.mViewBinding.developerUrlTv.setVisible(false)
                    activity.mViewBinding.developerUrlTv.setText("")
                }
            }
            1 -> {
                val fragment = target as UploadSkillAudioFragment
                ClickTracker.trackClick(v)
                // Recording is stopped first so duration holds the final length before the
                // check below.
                fragment.stopRecording()
                // Recordings shorter than 3 are discarded
                if (fragment.duration < 3) {
                    fragment.setState(UploadSkillAudioFragment.AudioState.STAY)
                    AppToast.show(R.string.recording_too_short)
                } else {
                    fragment.setState(UploadSkillAudioFragment.AudioState.SUSPEND)
                }
            }
            2 -> {
                val fragment = target as ImageFullscreenDisplayFragment
                ClickTracker.trackClick(v)
                if (fragment.fullscreenShown) {
                    fragment.captionView?.visibility = View.GONE
                    fragment.fullscreenShown = false
                    // The pending show is removed so it cannot reopen the controls, and the hide
                    // runnable runs after a 300 ms delay.
                    val handler = fragment.handler
                    handler.removeCallbacks(fragment.showRunnable)
                    handler.postDelayed(fragment.hideRunnable, 300L)
                } else {
                    fragment.showControls()
                }
            }
            3 -> {
                val activity = target as LoginBindPhoneRemindActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            4 -> Unit // nothing constructs case 4 and LotteryActivity has no showLoading, errorView or loadData
            5 -> Unit // nothing constructs case 5 and ChatListFragment has no onActionClick
            6 -> {
                val activity = target as NewMomentActivity
                ClickTracker.trackClick(v)
                // Text, linked skill and topics may each be empty or null when nothing was entered
                // or picked; they are passed on as they are.
                val content = activity.mViewBinding.etMoment.text?.toString() ?: ""
                activity.viewModel.onPublishMoment(
                    activity.selectedPhotos,
                    activity.pickedVideo,
                    activity.roomId,
                    content,
                    activity.linkSkillView.selectedSkill?.id,
                    activity.topicView.getTopics(),
                    activity.shareCard,
                    activity.celebrationModule,
                    NewMomentPostListener(activity)
                )
            }
            7 -> {
                val dialog = target as RefundPartialDialog
                ClickTracker.trackClick(v)
                dialog.onConfirmClick()
            }
            8 -> {
                val dialog = target as NpsRateDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
            9 -> {
                val activity = target as UserDetailActivity
                ClickTracker.trackClick(v)
                activity.hideFollowSuccessView()
            }
            10 -> {
                val fragment = target as UserCenterFragment
                ClickTracker.trackClick(v)
                fragment.startActivity(Intent(fragment.activity, SettingsActivity::class.java))
            }
            11 -> {
                val activity = target as IdentityVerificationActivity
                ClickTracker.trackClick(v)
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity.mViewBinding.inputEt)
            }
            12 -> {
                val activity = target as VideoDetailActivity
                ClickTracker.trackClick(v)
                activity.finish()
            }
            13 -> {
                val dialog = target as ConfirmExchangeCoinDialog
                ClickTracker.trackClick(v)
                dialog.tryHide()
            }
            14 -> {
                val setView = target as WithdrawalAccountSetView
                ClickTracker.trackClick(v)
                // The callback is optional; with none set the click is only tracked.
                setView.onClickEdit?.invoke()
            }
        }
    }
}
