/*
 * Receives the wallet balance after a gift-guide tap. If the balance is below the configured
 * price, it opens the gift dialog instead. Otherwise it builds a one-item SendSpecifyGiftBody for
 * the configured gift, addressed to the host seat's user. That body goes out on the main
 * dispatcher with SendGiftCallback handling the reply. Both paths hide the gift-guide layout.
 */
package com.caldetia.android.ui.voiceRoom

import android.view.View
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper
import com.caldetia.android.ui.network.javaCompat.ApiRequestCompatHelper.Companion.sendHttpRequest
import kotlinx.coroutines.Dispatchers
import com.caldetia.android.data.model.SendSpecifyGiftBody
import com.caldetia.android.data.model.SendSpecifyGiftData

class GiftGuideWalletCallback(
    private val listener: GiftGuideClickListener
) : (Double?) -> Unit {

    override fun invoke(walletBalance: Double?) {
        // A null balance or a closing activity ends the call and leaves the guide layout as it is.
        if (listener.activity.isDestroyed || listener.activity.isFinishing || walletBalance == null) {
            return
        }

        // Example: a balance of 5.0 against a price of 10.0 opens the gift dialog. A balance of
        // 10.0 equals the price, so it goes on to send.
        if (walletBalance < listener.config.price!!) {
            listener.activity.showGiftDialog(null)
            listener.activity.binding.giftGuideLayout.visibility = View.GONE
            return
        }

        // With no presenter, or with no host seat below, the call returns and the guide layout
        // stays visible.
        if (listener.activity.presenter == null) {
            return
        }

        val hostSeatInfo = listener.activity.hostSeatInfo ?: return
        val hostUserId = hostSeatInfo.userId.toString()
        val giftId = listener.config.giftId
        val roomId = listener.activity.roomId
        val receiverId = hostSeatInfo.userId
        val price = listener.config.price
        val requestBody = SendSpecifyGiftBody(
            false,
            "",
            receiverId,
            roomId,
            mutableListOf(
                SendSpecifyGiftData(
                    "1",
                    giftId,
                    "send_gift_guide",
                    "0",
                    hostUserId
                )
            )
        )

        ApiRequestCompatHelper.instance.scope.sendHttpRequest(Dispatchers.Main, SendSpecifyGiftRequest2(requestBody),
            SendGiftCallback(
                roomId,
                hostUserId,
                giftId,
                price,
                receiverId
            )
        )
        // The guide is hidden as soon as the request is launched, not when its result arrives.
        listener.activity.binding.giftGuideLayout.visibility = View.GONE
    }
}
