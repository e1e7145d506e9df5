/*
 * Routes a view click to one of several actions, picked by an integer case, so one listener class
 * can be reused across screens. The constructor stores the case, a receiver object and a payload.
 * onClick casts the receiver and payload to the types that case expects, records the click with
 * ClickTracker, then calls the receiver. Callers must pair each case with matching receiver and
 * payload types, since a mismatch throws ClassCastException only when the click happens. A case
 * value with no branch does nothing.
 */
package com.caldetia.android.ui.chat.adapter

import android.app.Activity
import android.view.View
import com.caldetia.android.data.body.ChatRelation
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.WithdrawBank
import com.caldetia.android.data.model.moment.MomentItem
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.moment.MomentActionHandler
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.utils.ActivityUtil
import com.caldetia.android.ui.utils.UrlUtils
import com.caldetia.android.ui.view.web.WebBottomSheetDialog
import com.caldetia.android.ui.vipLevel.VipLevelHelper
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.adapter.VoiceRoomListAdapter
import com.caldetia.android.ui.voiceRoom.VoiceRoomStateHolder
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView
import com.caldetia.android.ui.wallet.WithdrawalAccountSetActivity
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

/**
 * caseId selects the branch in onClick; instance and payload are untyped and are checked only by
 * the casts in that branch.
 */
class ChatActionClickListener(val caseId: Int, val instance: Any?, val payload: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseId) {
            0 -> {
                val actionHandler = instance as OrderActionHandler
                val order = payload as Order
                ClickTracker.trackClick(v)
                // Completes the order and starts commenting, passing the conversation source
                // value.
                actionHandler.completeOrderAndComment(order, MakeOrderSource.CONVO.source)
            }
            1 -> {
                val fragment = instance as MiniChatHomeFragment
                val relation = payload as ChatRelation?
                ClickTracker.trackClick(v)
                // Appends roomId from the last room the voice room state holder remembers to the
                // relation's URL, or to an empty string when the relation or its url is null, and
                // shows the result in a bottom sheet under the fragment's child fragment manager.
                WebBottomSheetDialog.showAppended(fragment.childFragmentManager, UrlUtils.getAppendUriWidthParams(relation?.url?:"", "roomId=" + VoiceRoomStateHolder.getInstance().lastRoomId), null, true)
            }
            2 -> {
                val actionHandler = instance as MomentActionHandler
                val moment = payload as MomentItem
                ClickTracker.trackClick(v)
                actionHandler.onClickFullScreen(moment, "stream")
            }
            3 -> {
                val activity = instance as Activity
                val item = payload as WithdrawBank
                ClickTracker.trackClick(v)
                WithdrawalAccountSetActivity.start(activity, item, 5000)
            }
            4 -> {
                val helper = instance as VipLevelHelper
                val url = payload as String?
                ClickTracker.trackClick(v)
                // In this case only the clicked view supplies a Context, so a null view throws
                // here.
                val context = v!!.context
                ActivityUtil.startSVipCenterActivity(context, url)
            }
            5 -> {
                val activity = instance as PersonVoiceRoomActivity
                val giftDialog = payload as VoiceRoomGiftDialog
                ClickTracker.trackClick(v)
                // The current gift dialog is dismissed before the activity opens a new one with
                // gift_wrap as the source.
                giftDialog.dismiss()
                activity.showGiftDialog(DefaultSelectedGiftInfo(source = "gift_wrap"))
            }
            // kind 6 removed: nothing constructs this kind and VoiceRoomListAdapter has no NewVoiceRoomItemHolder/onCoverClick
            // other kinds removed: nothing constructs this kind and MyVoiceRoomsItemView has no onRoomStartClick
        }
    }

}
