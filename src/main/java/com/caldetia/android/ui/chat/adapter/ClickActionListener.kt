/*
 * One click listener serves several unrelated buttons: the integer kind decides which classes
 * target and arg must be and what the click does. Each handled kind records the click with the
 * tracker before acting. Kind 0 pays an order from the conversation. Kind 1 follows the player
 * whose detail the fragment's view model holds. Kind 2 closes an open gift dialog and asks the
 * room activity to show its own gift dialog.
 */
package com.caldetia.android.ui.chat.adapter

import android.view.View
import com.caldetia.android.data.model.MyVoiceRoomItem
import com.caldetia.android.data.model.Order
import com.caldetia.android.ui.chat.fragment.MiniChatHomeFragment
import com.caldetia.android.ui.follow.FollowActionHelper
import com.caldetia.android.ui.gift.DefaultSelectedGiftInfo
import com.caldetia.android.ui.gift.VoiceRoomGiftDialog
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.order.fragment.MakeOrderSource
import com.caldetia.android.ui.voiceRoom.PersonVoiceRoomActivity
import com.caldetia.android.ui.voiceRoom.view.MyVoiceRoomsItemView
import kotlin.jvm.internal.Ref
import tracking.ClickTracker

class ClickActionListener(
    private val kind: Int,
    private val target: Any?,
    private val arg: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A kind other than 0, 1 or 2 matches no branch, so the click is neither tracked nor
        // handled.
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if target and arg do not match the kind
                // given at construction.
                val handler = target as OrderActionHandler
                val order = arg as Order
                ClickTracker.trackClick(view)
                handler.onClickPayOrder(order, MakeOrderSource.CONVO.source)
            }

            1 -> {
                val fragment = target as MiniChatHomeFragment
                val helper = arg as FollowActionHelper
                ClickTracker.trackClick(view)
                // If no player detail has been loaded yet, the click is tracked but no follow
                // request is made.
                fragment.inChatOrderVM.playerDetail.value?.let {
                    helper.onClickFollowPlayer(it.id)
                }
            }

            2 -> {
                val activity = target as PersonVoiceRoomActivity
                val fragment = arg as VoiceRoomGiftDialog
                ClickTracker.trackClick(view)
                // The current dialog is dismissed before the activity opens a new one with the
                // gift_wrap source.
                fragment.dismiss()
                activity.showGiftDialog(DefaultSelectedGiftInfo(source = "gift_wrap"))
            }

            // other kinds removed: nothing constructs this kind and MyVoiceRoomsItemView has no onRoomEnterClick
        }
    }
}
