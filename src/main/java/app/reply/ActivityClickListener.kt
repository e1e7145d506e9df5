package app.reply

import android.view.View
import com.caldetia.android.data.model.CollectBoxMessage
import com.caldetia.android.ui.actively.InstantReplyDialog
import com.caldetia.android.ui.chat.adapter.ActionHandler
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.chat.voicechat.PayVoiceChatActivity
import com.caldetia.android.ui.dashboard.SleepSettingActivity
import com.caldetia.android.ui.gift.view.GiftComboView
import com.caldetia.android.ui.home.fragment.HomeSkillPlayerFragment
import com.caldetia.android.ui.login.fragment.LoginMobileFragment
import com.caldetia.android.ui.lottery.dialog.NewLotteryDialog
import com.caldetia.android.ui.noble.dialog.NoblePayConfirmationDialog
import com.caldetia.android.ui.order.fragment.MakeOrderFragment
import com.caldetia.android.ui.player.SelectMomentsActivity
import com.caldetia.android.ui.settings.AboutActivity
import com.caldetia.android.ui.userCenter.GuildManagerCenterActivity
import com.caldetia.android.ui.utils.isVisible
import com.caldetia.android.ui.view.web.WebActivity
import com.caldetia.android.ui.voiceRoom.view.GlobalRoomNotificationView
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import hooks.ClickHook

/**
 * Shared click listener; [caseId] selects which screen's handler runs for [target].
 */
class ActivityClickListener(
        val target: Any,
        val caseId: Int
) : View.OnClickListener {
    /**
     * Cases 3, 6 and 11 hand v to a static method on the target class; every
     * other case calls ClickHook.onViewClick itself before acting.
     */
    override fun onClick(v: View) {
        // caseId fixes the type target is cast to, so a mismatched pair throws ClassCastException
        // on the first click, not at construction. Any value outside 0 to 15 does nothing.
        when (caseId) {
            0 -> {
                val dialog = target as InstantReplyDialog
                ClickHook.onViewClick(v)
                // onClickConfirm runs before tryHide; a null callback still hides the dialog.
                dialog.onClickConfirm?.invoke()
                dialog.tryHide()
            }
            1 -> Unit // nothing constructs case 1 and ActionHandler has no onReportClick
            2 -> {
                val fragment = target as MiniChatHomeFragment
                ClickHook.onViewClick(v)
                // The input text is sent as is, even when empty; the other arguments are fixed.
                fragment.sendMessage(fragment.binding.messageInput.text.toString(), false, null, false, null)
            }
            3 -> {
                PayVoiceChatActivity.handleClick(target as PayVoiceChatActivity, v)
            }
            4 -> {
                val activity = target as SleepSettingActivity
                ClickHook.onViewClick(v)
                activity.finish()
            }
            5 -> Unit // nothing constructs case 5 and GiftComboView has no static reset
            6 -> {
                HomeSkillPlayerFragment.handleClick(target as HomeSkillPlayerFragment, v)
            }
            7 -> {
                val fragment = target as LoginMobileFragment
                ClickHook.onViewClick(v)
                // activity is null once detached, so a late click does nothing.
                fragment.activity?.supportFragmentManager?.popBackStack()
            }
            8 -> {
                val dialog = target as NewLotteryDialog
                ClickHook.onViewClick(v)
                dialog.tryHide()
            }
            9 -> {
                val dialog = target as NoblePayConfirmationDialog
                ClickHook.onViewClick(v)
                dialog.onConfirm?.invoke()
                // The callback runs first, and the dismissal still goes through after state is
                // saved.
                dialog.dismissAllowingStateLoss()
            }
            10 -> {
                val fragment = target as MakeOrderFragment
                ClickHook.onViewClick(v)
                fragment.activity?.finish()
            }
            11 -> {
                (target as SelectMomentsActivity).onClickCancel(v)
            }
            12 -> {
                val activity = target as AboutActivity
                ClickHook.onViewClick(v)
                WebActivity.start(activity, "https://h5.service.example/terms-of-service?fullScreen=true")
            }
            13 -> {
                val activity = target as GuildManagerCenterActivity
                ClickHook.onViewClick(v)
                activity.finish()
            }
            14 -> {
                // Only the Function1 type is checked at runtime; the View parameter type is
                // erased.
                @Suppress("UNCHECKED_CAST")
                val function = target as (View) -> Unit
                ClickHook.onViewClick(v)
                function(v)
            }
            15 -> {
                val notificationView = target as GlobalRoomNotificationView
                ClickHook.onViewClick(v)
                // Only COLLECT_BOX messages reach the callback; data of any other type is not
                // delivered.
                if (notificationView.currentMessage?.type == "COLLECT_BOX") {
                    (notificationView.currentMessage?.data as? CollectBoxMessage)?.let { notificationView.myOnClickCollectBoxListener?.invoke(it) }
                }
            }
            else -> Unit // nothing constructs a case above 15 and WithdrawalAccountSetActivity has no handleClick
        }
    }
}
