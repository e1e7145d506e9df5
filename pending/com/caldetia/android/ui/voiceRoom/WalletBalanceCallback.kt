/*
 * Acts on a fetched wallet balance for a GiftGuideClickListener's guide gift: below the config
 * price it calls toggleSendGift and hides the guide view; otherwise it enqueues a sendSpecifyGift
 * request built from the room info and config, with SendGiftCallback taking the reply, then hides
 * the guide view.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View

import com.caldetia.android.data.model.SendSpecifyGiftBody
import com.caldetia.android.data.model.SendSpecifyGiftData

import com.caldetia.android.ui.network.ApiClient

class WalletBalanceCallback(private val listener: GiftGuideClickListener) :
    (Double?) -> Unit {
    override fun invoke(p1: Double?) {
        val activity = listener.activity
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }
        // A null balance returns here and leaves the guide view shown.
        if (p1 == null) {
            return
        }
        val config = listener.config
        // With price 10.0, a balance of 9.5 hides the guide without sending; 10.0 or more goes on
        // to send.
        if (p1 < config.price) {
            activity.toggleSendGift()
            activity.binding.giftGuideView.visibility = View.GONE
            return
        }
        if (activity.presenter == null) {
            return
        }

        val hostId = activity.roomInfo.userId.toString()
        val giftId = config.giftId
        val roomId = activity.roomId
        val userId = activity.roomInfo.userId
        val price = config.price
        val sendGiftBody =
            SendSpecifyGiftBody(
                false,
                "",
                userId,
                roomId,
                arrayListOf(
                    SendSpecifyGiftData(
                        "1",
                        giftId,
                        "send_gift_guide",
                        "0",
                        hostId
                    )
                )
            )
        ApiClient.instance.service().sendSpecifyGift(sendGiftBody)
            .enqueue(
                SendGiftCallback(roomId, hostId, giftId, price, userId)
            )
        activity.binding.giftGuideView.visibility = View.GONE
    }
}
