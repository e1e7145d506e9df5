/*
 * Handles a click whose listener carries a Parcelable payload: for action 0 it records the click
 * and passes the payload, as an Order, to the target's order-detail handler.
 */
package com.caldetia.android.ui.chat.adapter

import android.os.Parcelable
import android.view.View

import com.caldetia.android.data.model.Order
import com.caldetia.android.data.model.VoiceRoomItem
import com.caldetia.android.ui.order.OrderActionHandler
import com.caldetia.android.ui.voiceRoom.fragment.VoiceRoomListDFragment
import com.caldetia.android.ui.voiceRoom.view.ItemVoiceRoomView

import tracking.ClickTracker

class ParcelableActionClickListener(
    @JvmField val target: Any,
    @JvmField val payload: Parcelable,
    @JvmField val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Other action codes do nothing. For 0, these casts throw before tracking if
                // target or payload has the wrong type.
                target as OrderActionHandler
                payload as Order
                ClickTracker.trackClick(v)
                with(target) {
                    onIntentOrderDetail(payload)
                }
            }
            // other kinds removed: nothing constructs this kind and ItemVoiceRoomView has no onRoomItemClick
        }
    }
}
