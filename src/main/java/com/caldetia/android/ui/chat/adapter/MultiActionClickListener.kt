/*
 * Dispatches clicks from many screens through a single View.OnClickListener, using the same
 * pattern as ChatMultiActionClickListener with a different code-to-target mapping. Each actionType
 * from 0 to 13 expects one target class, and any other value falls back to the
 * PushPremissionDialog branch. The cast happens at click time, so a listener built with the wrong
 * target fails only when clicked. Dialog branches either run an optional callback and hide, or
 * just hide.
 */
package com.caldetia.android.ui.chat.adapter

import android.os.Bundle
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.BoxUnlockBroadcastMessage
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.moment.fragment.MomentFragment
import com.caldetia.android.ui.noble.dialog.NobleObtainedDialog
import com.caldetia.android.ui.order.dialog.OrderRefuseReasonDialog
import com.caldetia.android.ui.player.NotInterestPlayerDialog
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.user.view.UserServiceToolBar
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.CommonDialog
import com.caldetia.android.ui.utils.GlobalConfigsHelper
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import com.caldetia.android.utils.pushPermission.PushPremissionDialog

// Shared click listener: actionType selects how the captured target handles the click.
class MultiActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                ClickTracker.trackViewClick(v)
                (target as ActionHandler).onGoogleClick()
            }
            1 -> {
                ClickTracker.trackViewClick(v)
                (target as ChatActionHandler).onRetry()
            }
            2 -> {
                val minChatHomeFragment = target as MiniChatHomeFragment
                ClickTracker.trackViewClick(v)
                val fm = minChatHomeFragment.childFragmentManager
                // Builds the intimacy page URL for the current chat user with the source
                // "chat_page"; a null or empty result means no sheet is shown.
                val dialogUrl =  GlobalConfigsHelper.getInstance().getIntimacyDetailUrl(minChatHomeFragment.mChatUser.id,"chat_page")
                if(!dialogUrl.isNullOrEmpty()) {
                    val sheetDialog = WebBottomSheetDialog().apply {
                        arguments = Bundle().apply {
                            // The key strings must match exactly what WebBottomSheetDialog reads,
                            // including the mixed-case "PARAM_URl".
                            putString("PARAM_URl", dialogUrl)
                            putBoolean("PARAM_IS_TOP_DRAG", true)
                        }
                    }
                    // Shown on the fragment's child fragment manager, so the sheet is tied to the
                    // fragment's lifecycle.
                    sheetDialog.tryShow(fm)
                }
            }
            3 -> {
                val momentFragment = target as MomentFragment
                ClickTracker.trackViewClick(v)
                // Applies the hot-tab styling before switching to page index 1, so the style is
                // set before the switch.
                momentFragment.showHotTabStyle()
                momentFragment.selectPage(1)
            }
            4 -> {
                ClickTracker.trackViewClick(v)
                (target as NobleObtainedDialog).tryHide()
            }
            5 -> {
                val dialog = target as OrderRefuseReasonDialog
                ClickTracker.trackViewClick(v)
                // Dismisses only when the dialog fragment is currently added; otherwise the click
                // is tracked and nothing else happens.
                if (dialog.isAdded) dialog.dismiss()
            }
            6 -> {
                ClickTracker.trackViewClick(v)
                (target as NotInterestPlayerDialog).tryHide()
            }
            7 -> {
                val dialog = target as UserDetailMoreDialog
                ClickTracker.trackViewClick(v)
                // Runs the block callback, not the report callback used for the same dialog in
                // ChatMultiActionClickListener, and then hides the dialog.
                dialog.onBlock?.invoke()
                dialog.tryHide()
            }
            8 -> {
                val toolbar = target as UserServiceToolBar
                ClickTracker.trackViewClick(v)
                // The toolbar stays visible; only the optional more-callback runs.
                toolbar.onClickMore?.invoke()
            }
            9 -> {
                val activity = target as ApplyPlayerActivity
                ClickTracker.trackViewClick(v)
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
            }
            // No ClickTracker call here; CommonDialog.onNegativeButtonClicked receives the dialog
            // and the view.
            10 -> CommonDialog.onNegativeButtonClicked(target as CommonDialog, v)
            11 -> {
                val onClickListener = target as (View) -> Unit
                ClickTracker.trackViewClick(v)
                onClickListener.invoke(v)
            }
            12 -> {
                val view = target as GlobalRoomNotificationView
                ClickTracker.trackViewClick(v)
                // Acts only on "BOX_UNLOCK_BROADCAST" messages, casting their data to
                // BoxUnlockBroadcastMessage for the listener.
                if (view.currentMessage?.type == "BOX_UNLOCK_BROADCAST") (view.myOnClickBoxUnlockListener)?.invoke((view.currentMessage?.data as BoxUnlockBroadcastMessage))
            }
            13 -> {
                val activity = target as WithdrawalAccountSetActivity
                ClickTracker.trackViewClick(v)
                // Uses the bank's pic field, whereas ChatMultiActionClickListener opens simplePic.
                LargerImageActivity.startWithUrl(v.context, activity.withdrawBank.pic)
            }
            else -> {
                val dialog = target as PushPremissionDialog
                ClickTracker.trackViewClick(v)
                dialog.onCancelListener?.invoke()
                dialog.tryHide()
            }
        }
    }
}
