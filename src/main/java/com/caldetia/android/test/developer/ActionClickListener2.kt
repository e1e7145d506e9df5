/*
 * Dispatches a view click to one of fifteen handlers, chosen by the caseIndex fixed at
 * construction, and acts on target, which each case casts to the type it expects. A target that
 * does not match its index throws ClassCastException when the click happens, not when the listener
 * is built. Every case except 10 passes the view to ClickTracker.trackViewClick before acting;
 * case 10 hands target and view to EditSkillActivity.onSubmitClicked instead. Any index outside 0
 * to 13, negative ones included, falls into the else branch. The listener keeps no state beyond
 * its two constructor values.
 */
package com.caldetia.android.test.developer

import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.databinding.FragmentSetPasswordBinding
import com.caldetia.android.ui.applyService.dialog.GameLevelPickerDialog
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.editProfile.EditAudioActivity
import com.caldetia.android.ui.follow.FollowActivity
import com.caldetia.android.ui.gift.BaseHorizontalGiftDialog
import com.caldetia.android.ui.greeting.AutoGreetingActivity
import com.caldetia.android.ui.login.fragment.LoginFragment
import com.caldetia.android.ui.order.OrderSuccessLotteryActivity
import com.caldetia.android.ui.order.grabbing.FlashOrderSettingActivity
import com.caldetia.android.ui.rate.GooglePlayRateActivity
import com.caldetia.android.ui.roomguide.BestPartnerActivity
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.userCenter.apply.IdentityVerificationActivity
import com.caldetia.android.ui.utils.CurrentUserHelper
import com.caldetia.android.ui.voiceRoom.VoiceRoomHelper
import com.caldetia.android.ui.voiceRoom.dialog.InviteInRoomDialog
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.caldetia.android.ui.wallet.TopUpActivity
import com.caldetia.android.ui.wallet.WithdrawalPayerMaxSetActivity
import com.caldetia.android.utils.StatisticUtils
import app.login.guide.LoginGuideManager

/**
 * 按 caseIndex 分发的 View.OnClickListener 合集，每个 case 对应 target 上的一个点击处理。
 */
class ActionClickListener2(private val target: Any, private val caseIndex: Int) : View.OnClickListener {
    /**
     * The view may be null, and it is passed on to the tracker and helpers as it is.
     */
    override fun onClick(v: View?) {
        when (caseIndex) {
            0 -> {
                val activity = target as DeveloperActivity
                ClickTracker.trackViewClick(v)
                activity.startActivity(Intent(activity, GooglePlayRateActivity::class.java))
            }
            1 -> {
                val dialog = target as GameLevelPickerDialog
                ClickTracker.trackViewClick(v)
                dialog.tryHide()
            }
            2 -> {
                val activity = target as EditAudioActivity
                ClickTracker.trackViewClick(v)
                activity.setAudioState(EditAudioActivity.AudioState.STAY)
            }
            3 -> {
                val activity = target as FollowActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            4 -> {
                val dialog = target as BaseHorizontalGiftDialog
                ClickTracker.trackViewClick(v)
                // The send-gift hook runs before the dialog is hidden, and the top-up page then
                // starts from the dialog's host activity with the source tag
                // "gift_pannel_balance".
                dialog.onSendGiftHook()
                dialog.tryHide()
                TopUpActivity.TopUpLauncher.start(dialog.requireActivity(), "gift_pannel_balance")
            }
            5 -> {
                val activity = target as AutoGreetingActivity
                ClickTracker.trackViewClick(v)
                activity.onBack()
            }
            6 -> {
                val binding = target as FragmentSetPasswordBinding
                ClickTracker.trackViewClick(v)
                binding.ivPasswordToggle.let { view ->
                    view.isSelected = !view.isSelected
                    val method = if (view.isSelected) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
                    binding.etPassword.apply {
                        transformationMethod = method
                        // This moves the cursor back to the end of the text after the
                        // transformation method is swapped.
                        setSelection(text.length)
                    }
                }
            }
            7 -> {
                val activity = target as OrderSuccessLotteryActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            8 -> {
                val activity = target as FlashOrderSettingActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            9 -> {
                val activity = target as BestPartnerActivity
                ClickTracker.trackViewClick(v)
                // The activity fills several parameter roles, and a missing popupInfo or player
                // gives room id 0L and user id 0L.
                VoiceRoomHelper.instance.joinVoiceRoomWithFollow(activity, activity, activity.supportFragmentManager, activity.popupInfo?.roomId ?: 0L, "pop_up_windows", null, activity, activity.popupInfo?.player?.userId ?: 0L)
                // Missing stats default to popup count "1", order count "1" and completed count
                // "0"; the same values go to both log events, which differ only in their last tag.
                LoggerUtils.logChatroomEnterguidePop3Click(activity.popupInfo?.stats?.popupNum ?: "1", activity.popupInfo?.stats?.orderNum ?: "1", activity.popupInfo?.stats?.orderCompletedNum ?: "0", "avatar_other")
                LoggerUtils.logChatroomEnterguidePop3EnterRoom(activity.popupInfo?.stats?.popupNum ?: "1", activity.popupInfo?.stats?.orderNum ?: "1", activity.popupInfo?.stats?.orderCompletedNum ?: "0", "btn_ck")
                // The activity closes only after the room join and both log calls have been
                // issued.
                activity.finishWithAnimation()
            }
            10 -> EditSkillActivity.onSubmitClicked(target as EditSkillActivity, v)
            11 -> {
                val activity = target as IdentityVerificationActivity
                ClickTracker.trackViewClick(v)
                activity.finish()
            }
            12 -> {
                val dialog = target as InviteInRoomDialog
                ClickTracker.trackViewClick(v)
                // Gives whole seconds since the dialog was shown, truncated by integer division,
                // so 2500 ms gives 2.
                val enterTime: Long = (System.currentTimeMillis() - dialog.shownAtMillis) / 1000
                // Sends a close event that carries the elapsed seconds as the string enter_time,
                // then hides the dialog.
                val statistic = StatisticUtils("CHATROOM_TAB_ENTERPOP_CLICK")
                statistic.putString("btn", "close")
                statistic.putString("enter_time", enterTime.toString())
                statistic.trackAll()
                dialog.tryHide()
            }
            13 -> {
                val fragment = target as VoiceRoomListDFragment
                ClickTracker.trackViewClick(v)
                // Logged-in users get the label listener called with the fragment's labels, and
                // nothing happens if no listener is set.
                if (CurrentUserHelper.isLogin) {
                    fragment.labelsChangedListener?.onLabelsChanged(fragment.labels)
                } else {
                    val fm = fragment.parentFragmentManager
                    val user = CurrentUserHelper.getCurrentUser()
                    // The login fragment is shown only when the user is not logged in and there is
                    // no current user; when not logged in but a user exists, the click does
                    // nothing more.
                    if (user == null) {
                        LoginFragment().apply {
                            // The login source and callback are both cleared before the fragment
                            // is shown.
                            LoginGuideManager.getInstance().loginSource = null
                            this.callback = null
                        }.tryShow(fm)
                    }
                }
            }
            else -> {
                // Every index not matched above ends here, so target must be a
                // WithdrawalPayerMaxSetActivity.
                val activity = target as WithdrawalPayerMaxSetActivity
                ClickTracker.trackViewClick(v)
                // With an empty bank list, the list is fetched with the flag true; otherwise the
                // bank chooser popup opens.
                if (activity.banks.isEmpty()) {
                    activity.fetchWithdrawBanks(true)
                } else {
                    activity.showChooseBankPopupWindow()
                }
            }
        }
    }
}
