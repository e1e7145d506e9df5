/*
 * Routes a click to one of several unrelated screens, chosen by the integer type given at
 * construction, and casts the stored target to the class that type expects. The cast is unchecked,
 * so a type paired with the wrong target throws ClassCastException at click time, and any type
 * outside 0 to 7 is treated as the withdrawal account screen. Types 0 and 2 hand off to the target
 * class's own static close handler, while the other types call ClickTracker.trackViewOnClick
 * themselves before acting.
 */
package com.caldetia.android.ui.advertising

import android.view.View
import com.caldetia.android.databinding.FragmentGuildMemberBinding
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.flashOrder.dialog.FlashOrderPlayerInfoDialog
import com.caldetia.android.ui.litaUniversity.LitaUniversityExamActivity
import com.caldetia.android.ui.trafficSupport.TrafficSupportDialog
import com.caldetia.android.ui.user.dialog.UserDetailSkillDialog
import com.caldetia.android.ui.utils.ViewUtils
import com.caldetia.android.ui.videoRoom.fragment.VideoRoomHorizontalFragment
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import tracking.ClickTracker

class FragmentClickListener(private val target: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> ActiveAdvertisingDialog.onCloseClick(target as ActiveAdvertisingDialog, v)
            1 -> {
                val fragment = target as MiniChatHomeFragment
                ClickTracker.trackViewOnClick(v)
                // The keyboard is hidden only when the fragment reports it as shown; the panel is
                // then collapsed and the input panels hidden, in that order.
                if (fragment.isKeyboardShown) {
                    ViewUtils.hideKeyboard(fragment.binding.messageInput)
                }
                fragment.setPanelExpanded(false)
                fragment.hideInputPanels()
            }
            2 -> FlashOrderPlayerInfoDialog.onCloseClick(target as FlashOrderPlayerInfoDialog, v)
            3 -> {
                ClickTracker.trackViewOnClick(v)
                (target as LitaUniversityExamActivity).showExitConfirmDialog()
            }
            4 -> {
                ClickTracker.trackViewOnClick(v)
                (target as TrafficSupportDialog).tryHide()
            }
            5 -> {
                ClickTracker.trackViewOnClick(v)
                (target as UserDetailSkillDialog).dismiss()
            }
            // Type 6 (the guild member icon) forwards the click to the time text, so its own handler
            // (the time selector) does the work.
            6 -> {
                ClickTracker.trackViewOnClick(v)
                (target as FragmentGuildMemberBinding).textView.performClick()
            }
            7 -> {
                val fragment = target as VideoRoomHorizontalFragment
                ClickTracker.trackViewOnClick(v)
                // Reveals the emoji keyboard and its container and marks the toggle image
                // selected; nothing in this branch hides them again.
                fragment.viewBinding.relativeLayout2.visibility = View.VISIBLE
                fragment.viewBinding.emojiKeyBoardView.visibility = View.VISIBLE
                fragment.viewBinding.imageView3.isSelected = true
            }
            else -> {
                val activity = target as WithdrawalAccountSetActivity
                ClickTracker.trackViewOnClick(v)
                // With no banks loaded yet, fetchWithdrawBanks(true) is called instead of opening
                // an empty chooser; once bankItems has entries, the popup opens directly.
                if (activity.bankItems.isEmpty()) {
                    activity.fetchWithdrawBanks(true)
                } else {
                    activity.showChooseBankPopupWindow()
                }
            }
        }
    }
}
