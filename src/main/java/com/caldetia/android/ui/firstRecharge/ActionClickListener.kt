/*
 * Lets one shared View.OnClickListener serve several unrelated screens. The constructor fixes an
 * action code and two untyped arguments. On each click, onClick casts those arguments to the types
 * that action expects, records the click with ClickTracker, and calls the matching handler.
 * Callers must pair each action with arguments of the right types, because a mismatch throws
 * ClassCastException at click time, not at construction. An action code with no arm does nothing.
 */
package com.caldetia.android.ui.firstRecharge

import android.app.Activity
import android.view.View
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.data.model.RecommendPlayerRoomCard
import com.caldetia.android.data.model.Wallet
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.order.NewRefundDialog
import com.caldetia.android.ui.voiceRoom.FunVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomListAdapter
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView
import com.caldetia.android.ui.wallet.WithdrawalEmailActivity
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

// 共用的点击监听，按 action 分发到各处的点击处理
class ActionClickListener(val action: Int, val firstArg: Any?, val secondArg: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            //房间推荐玩家卡片动作分发
            0 -> {
                val holder = firstArg as RecommendRoomPlayerAdapter.RecommendRoomPlayerHolder
                val adapter = secondArg as RecommendRoomPlayerAdapter
                ClickTracker.trackClick(v)
                // The holder position is mapped through getRealPosition to look up the card, but
                // the unmapped position is what onCardAction receives; data!! throws if getData
                // returns null.
                val position = holder.bindingAdapterPosition
                val data = adapter.getData(adapter.getRealPosition(position)) as RecommendPlayerRoomCard?
                adapter.listener?.onCardAction(data!!, position)
            }
            1 -> {
                val handler = firstArg as MomentActionHandler
                val item = secondArg as MomentItem
                ClickTracker.trackClick(v)
                handler.onClickFullScreen(item, "stream")
            }
            2 -> {
                val enabled = firstArg as Boolean?
                val dialog = secondArg as NewRefundDialog
                ClickTracker.trackClick(v)
                // Comparing with false lets null act like true, so only an explicit false leaves
                // the dialog unchanged; otherwise the second option is selected, the first
                // cleared, and confirm made fully opaque.
                if (enabled != false) {
                    dialog.binding.ivFirstCheck.isSelected = false
                    dialog.binding.ivSecondCheck.isSelected = true
                    dialog.binding.tvConfirm.alpha = 1.0f
                }
            }
            //“房间收入”模块编辑提现邮箱
            3 -> {
                val activity = firstArg as Activity
                val wallet = secondArg as Wallet
                ClickTracker.trackClick(v)
                // Opens the email editor prefilled with the wallet's current withdrawal email,
                // pay-mode tip and pay mode; the last argument is passed as null.
                WithdrawalEmailActivity.Launcher.start(
                    activity,
                    wallet.withdrawEmail,
                    wallet.withdrawPayModeTip,
                    wallet.withdrawPayMode,
                    null
                )
            }
            4 -> {
                val activity = firstArg as FunVoiceRoomActivity
                val dialog = secondArg as VoiceRoomGiftDialog
                ClickTracker.trackClick(v)
                // The gift dialog is closed first, then the activity handles the click with the
                // "gift_wrap" key.
                dialog.dismiss()
                activity.handleGiftClick("gift_wrap")
            }
            // action 5 (VoiceRoomListAdapter.onRoomClick) and the else arm (MyVoiceRoomsItemView.onRoomOptionClick) removed: those members stand nowhere and nothing constructs these actions.
        }
    }
}
