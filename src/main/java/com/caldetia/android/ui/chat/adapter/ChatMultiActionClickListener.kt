/*
 * Dispatches clicks from a dozen unrelated screens through a single View.OnClickListener. The
 * constructor captures an untyped target and an integer actionType, and onClick switches on
 * actionType to cast target to the class that branch expects before running that screen's click
 * behaviour. Most branches report the click to ClickTracker first, then run the target's optional
 * callback and hide it. The pairing of code and target class is the contract: a mismatched target
 * compiles but throws ClassCastException only when the view is clicked. Any actionType outside 0
 * to 11 lands in the PushPremissionDialog branch.
 */
package com.caldetia.android.ui.chat.adapter

import android.content.Intent
import android.view.View
import tracking.ClickTracker
import com.caldetia.android.data.model.SearchResultItem
import com.caldetia.android.data.model.VoiceRoomDiamondLuckGift
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.common.LoggerUtils
import com.caldetia.android.ui.dashboard.NewUserBulkSendingActivity
import com.caldetia.android.ui.dashboard.RecommendNewUserFragment
import com.caldetia.android.ui.lottery.dialog.LotteryBenefitResultDialog
import com.caldetia.android.ui.noble.dialog.NobleObtainedDialog
import com.caldetia.android.ui.search.view.SearchResultItemView
import com.caldetia.android.ui.user.dialog.UserDetailMoreDialog
import com.caldetia.android.ui.userCenter.apply.ApplyPlayerActivity
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.CommonItemDialog
import com.caldetia.android.ui.utils.GsonConverter
import com.caldetia.android.ui.view.largerImage.LargerImageActivity
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import com.caldetia.android.utils.StatisticUtils
import com.caldetia.android.utils.pushPermission.PushPremissionDialog

// Shared click listener: actionType selects how the captured target handles the click.
class ChatMultiActionClickListener(val target: Any, val actionType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                ClickTracker.trackViewClick(v)
                (target as ActionHandler).onKaKaoTalkClick()
            }
            1 -> {
                // Resolves the fragment before tracking, so a wrong target type fails before any
                // tracking or statistics are sent.
                val fragment = target as MiniChatHomeFragment
                ClickTracker.trackViewClick(v)
                StatisticUtils("CHATPAGE_COUPLE_ABOUT_CLICK").trackAll()
                // Opens the detail screen of the user currently chatted with, passing "chat_page"
                // as the source and true as the last flag.
                ActivityUtil.startUserDetailActivity(fragment.requireContext(), fragment.mChatUser.id, "chat_page", true)
            }
            2 -> {
                val fragment = target as RecommendNewUserFragment
                ClickTracker.trackViewClick(v)
                // Logs the mass-send button click with the view model's type category before
                // navigating.
                LoggerUtils.logTalentGreetNewbeeClick(null, "mass_btn", fragment.vm.getTypeCategory())
                // 跳转
                val context = v.context
                // Reads the current bulkSendingData value, which may be null; when it is null the
                // "data" extra is left out and the activity receives only "type".
                val bulkSendingData = fragment.vm.bulkSendingData.value
                val type = fragment.vm.type
                // Navigation is skipped entirely when the clicked view has no context.
                if(context != null){
                    val intent = Intent(context, NewUserBulkSendingActivity::class.java).apply {
                        bulkSendingData?.let {
                            // The payload crosses the Intent as a JSON string, so
                            // NewUserBulkSendingActivity must parse it back with the matching
                            // type.
                            putExtra("data", GsonConverter.toJson(it))
                        }
                        putExtra("type", type)
                    }
                    context.startActivity(intent)
                }
            }
            3 -> {
                val dialog = target as LotteryBenefitResultDialog
                ClickTracker.trackViewClick(v)
                // onDismiss runs before tryHide, so the callback still sees the dialog showing.
                dialog.onDismiss?.invoke()
                dialog.tryHide()
            }
            4 -> {
                ClickTracker.trackViewClick(v)
                (target as NobleObtainedDialog).tryHide()
            }
            5 -> {
                // This branch does not call ClickTracker here; it hands the item and the view to
                // SearchResultItemView.handleItemClick.
                SearchResultItemView.handleItemClick(target as SearchResultItem, v)
            }
            6 -> {
                val dialog = target as UserDetailMoreDialog
                ClickTracker.trackViewClick(v)
                dialog.onReport?.invoke()
                dialog.tryHide()
            }
            7 -> {
                val activity = target as ApplyPlayerActivity
                ClickTracker.trackViewClick(v)
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(activity)
            }
            8 -> {
                CommonItemDialog.onFirstClick(target as CommonItemDialog, v)
            }
            9 -> {
                // Generic parameters are erased, so this cast checks only that target is a
                // one-argument function; the parameter and return types are not verified.
                val onClickListener = target as (View) -> Unit
                ClickTracker.trackViewClick(v)
                onClickListener.invoke(v)
            }
            10 -> {
                val view = target as GlobalRoomNotificationView
                ClickTracker.trackViewClick(v)
                // Acts only on "AWARD_BROADCAST_V2" messages, reading the message at click time
                // and casting its data to VoiceRoomDiamondLuckGift for the listener; other message
                // types are only tracked.
                if (view.currentMessage?.type == "AWARD_BROADCAST_V2") (view.myOnClickDiamondLuckGiftListener)?.invoke((view.currentMessage?.data as VoiceRoomDiamondLuckGift))
            }
            11 -> {
                val activity = target as WithdrawalAccountSetActivity
                ClickTracker.trackViewClick(v)
                // Opens the bank's simplePic, not its pic, in the full-size image viewer.
                LargerImageActivity.startWithUrl(v.context, activity.withdrawBank.simplePic)
            }
            else -> {
                // Fallback for every unmatched code: runs the cancel callback, then hides the
                // dialog.
                val dialog = target as PushPremissionDialog
                ClickTracker.trackViewClick(v)
                dialog.onCancelListener?.invoke()
                dialog.tryHide()
            }
        }
    }
}
