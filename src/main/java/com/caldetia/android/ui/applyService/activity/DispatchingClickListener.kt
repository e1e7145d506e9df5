/*
 * Maps view clicks to per-screen handlers in the same way: the constructor fixes a target and an
 * action id, and onClick casts the target to the type that id expects before acting. A mismatched
 * pair therefore throws ClassCastException on click. Most branches track the click with
 * ClickTracker and then close a screen, hide a dialog, clear a field or invoke an optional
 * callback. Ids 3 and 11 pass the view to static helpers instead. Ids 1 and 5 change several views
 * of the target's binding in a fixed order, and any id above 14 reaches the withdrawal confirm
 * branch.
 */
package com.caldetia.android.ui.applyService.activity

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.KeyboardUtils
import com.caldetia.android.data.model.User
import com.caldetia.android.databinding.FragmentSetNewPasswordBinding
import com.caldetia.android.ui.chat.ChatActivity
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.MyDashboardActivity
import com.caldetia.android.ui.flashOrder.view.FlashOrderLoadingView
import com.caldetia.android.ui.messageCenter.ChatListFragment
import com.caldetia.android.ui.moment.activity.MomentFullScreenActivity
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.skill.EditSkillActivity
import com.caldetia.android.ui.update.AppUpdateDialog
import com.caldetia.android.ui.userCenter.UserCenterFragment
import com.caldetia.android.ui.utils.LotteryDialog
import com.caldetia.android.ui.utils.ThreadExecutor
import com.caldetia.android.ui.utils.WindowUtil
import com.caldetia.android.ui.utils.dip
import com.caldetia.android.ui.utils.setVisible
import com.caldetia.android.ui.videoRoom.start.LiveEditInfoActivity
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.dialog.EnterPasswordDialog
import com.caldetia.android.ui.wallet.fragment.WithdrawalConfirmFragment
import com.caldetia.android.utils.RtcEngineHolder

import tracking.ClickTracker

// Shared click listener; actionId selects which handler runs for the target object
class DispatchingClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val a = target as UploadServiceScreenshotActivity
                ClickTracker.trackClick(v); a.finish()
            }
            1 -> {
                val f = target as MiniChatHomeFragment
                ClickTracker.trackClick(v)
                // Id 1 handles the emoji control. An expanded panel is only collapsed; otherwise
                // the more panel is closed, the more button is deselected and the emoji state
                // flips.
                if (f.isPanelExpanded) {
                    f.setPanelExpanded(false)
                } else {
                    f.showMorePanel(false)
                    f.binding.moreButton.isSelected = false
                    // If emoji is already selected, the emoji panel is hidden and the keyboard
                    // returns to the message input. If not, the emoji view is shown, the button is
                    // marked, the change is reported, the list scrolls and the keyboard is hidden.
                    if (f.binding.emojiButton.isSelected) {
                        f.hideEmojiPanel()
                        KeyboardUtils.showSoftInput(f.binding.messageInput)
                    } else {
                        f.binding.emojiAllView.setVisible(true)
                        f.binding.emojiButton.isSelected = true
                        MiniChatHomeFragment.onEmojiPanelChanged(f, true)
                        // The scroll is posted through ThreadExecutor.runOnUI instead of being
                        // called inline.
                        ThreadExecutor.runOnUI { f.scrollToBottom() }
                        KeyboardUtils.hideSoftInput(f.binding.messageInput)
                    }
                }
            }
            2 -> {
                val a = target as MyDashboardActivity
                ClickTracker.trackClick(v); a.finish()
            }
            // Id 3 gives the target, cast to a function, and the view to a static helper; no
            // ClickTracker call is made here.
            3 -> FlashOrderLoadingView.onCancelClicked(target as () -> Unit, v)
            4 -> {
                val b = target as FragmentSetNewPasswordBinding
                // Passing null to setText empties the new-password input.
                ClickTracker.trackClick(v); b.newPasswordInput.setText(null)
            }
            5 -> {
                val f = target as ChatListFragment
                // Id 5 enters selection mode. It swaps the more icon for the text, shows the
                // selection bar and redraws all rows through notifyDataSetChanged. It then
                // refreshes the title and the colours using the current number of selected ids.
                ClickTracker.trackClick(v); f.binding.ivMore.setVisible(false); f.binding.tvMore.setVisible(true); f.binding.llSelectionBar.setVisible(true); f.adapter.notifyDataSetChanged(); f.updateSelectionTitle(); f.updateSelectionColors(f.selectedUserIds.size)
            }
            6 -> {
                val a = target as MomentFullScreenActivity
                ClickTracker.trackClick(v); a.openAuthorProfile()
            }
            7 -> {
                // Removed: NewRefundDialog's binding has no ivTagAll/tagAllPanel and nothing builds this listener with id 7.
            }
            8 -> {
                val a = target as EditSkillActivity
                ClickTracker.trackClick(v); a.showExitConfirmDialog()
            }
            9 -> {
                val d = target as AppUpdateDialog
                ClickTracker.trackClick(v); d.tryHide()
            }
            10 -> {
                val f = target as UserCenterFragment
                ClickTracker.trackClick(v)
                // If the entry has no current value or no csInfo, the click is tracked and nothing
                // else happens.
                val details = f.userCenterViewModel.vipServiceEnter.value?.csInfo
                if (details != null) {
                    // The player flag is compared with true, so a null flag becomes false; the
                    // last two arguments are empty strings.
                    val contact = User(
                        details.userId,
                        details.avatar,
                        details.nick,
                        details.player == true,
                        "",
                        ""
                    )
                    val ctx = f.requireContext()
                    // The chat opens with the source tag chat_contact_us, using the fragment's
                    // context; requireContext throws if the fragment is detached.
                    ChatActivity.launchChat(ctx, contact, "chat_contact_us")
                }
            }
            // Id 11 passes the dialog itself and the view to a static confirm handler.
            11 -> LotteryDialog.onConfirmClick(target as LotteryDialog, v)
            12 -> {
                val a = target as LiveEditInfoActivity
                // Preview is stopped on the shared RtcEngineHolder instance before the activity
                // finishes.
                ClickTracker.trackClick(v); RtcEngineHolder.getInstance().stopPreview(); a.finish()
            }
            13 -> {
                val a = target as FunVoiceRoomActivity
                // The room id and name are logged under the for_fun tag before the gift dialog
                // opens with a null argument.
                ClickTracker.trackClick(v); LoggerUtils.logChatroomValueIconClick(a.roomId, a.roomName, "for_fun"); a.showGiftDialog(null)
            }
            14 -> {
                val d = target as EnterPasswordDialog
                ClickTracker.trackClick(v); d.tryHide()
            }
            else -> {
                val d = target as WithdrawalConfirmFragment
                // If onConfirmListener is null, the click is only tracked.
                ClickTracker.trackClick(v); d.onConfirmListener?.invoke()
            }
        }
    }
}
