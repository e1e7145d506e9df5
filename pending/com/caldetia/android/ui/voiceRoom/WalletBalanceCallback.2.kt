/*
 * Handles a wallet balance fetched for a gift-guide click. If the balance covers the configured
 * price and a presenter exists, it sends that gift to the room host and hides the click throttle
 * view.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.data.model.SendSpecifyGiftBody
import com.caldetia.android.data.model.SendSpecifyGiftData
import com.caldetia.android.ui.network.ApiClient

class WalletBalanceCallback(
    val listener: GiftGuideClickListener
) : Function1<Double?, Unit> {
    override fun invoke(balance: Double?) {
        listener.activity.run {
            // A null balance or a destroyed or finishing activity ends the callback with nothing
            // changed.
            if (isDestroyed || isFinishing || balance == null) return@run
            // Too low a balance only hides the throttle view, and a null presenter changes
            // nothing.
            if (balance < listener.config.price) {
                binding.clickThrottle.visibility = View.GONE
            } else if (presenter != null) {
                val hostId = roomInfo.userId
                // SendGiftCallback handles the response, and the throttle view is hidden right
                // after enqueueing, not on reply.
                ApiClient.instance.service().sendSpecifyGift(
                    SendSpecifyGiftBody(false, "", hostId, roomId, arrayListOf(SendSpecifyGiftData("1", listener.config.giftId, "send_gift_guide", "0", hostId.toString())))
                ).enqueue(SendGiftCallback(roomId, hostId.toString(), listener.config.giftId, listener.config.price, hostId))
                binding.clickThrottle.visibility = View.GONE
            }
        }
    }
}
