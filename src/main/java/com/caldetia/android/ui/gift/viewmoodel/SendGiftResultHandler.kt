/*
 * Handles the outcome of a gift send as a five-argument callback. A null or non-zero code posts a
 * failure response with the message. Code 0 stores any returned balance in WalletHelper and posts
 * a success response with the box result and send count. For package gifts, a success also deducts
 * the sent quantity from the gift's stock and publishes the new count.
 */
package com.caldetia.android.ui.gift.viewmoodel

import com.caldetia.android.data.model.Gift
import com.caldetia.android.data.model.OpenBoxResponse
import com.caldetia.android.ui.wallet.WalletHelper

class SendGiftResultHandler(private val model: GiftViewModel, private val gift: Gift, private val count: Int, private val receiverCount: Int) :
    (Int?, String?, Double?, OpenBoxResponse?, Int?) -> Unit {

    override fun invoke(
        code: Int?,
        message: String?,
        balance: Double?,
        openBoxResponse: OpenBoxResponse?,
        sendGiftCount: Int?
    ) {
        val sendGiftResult = model.sendGiftResult
        if (code == null || code != 0) {
            sendGiftResult.postValue(GiftViewModel.SendGiftResponse(gift, code, message))
        } else {
            balance?.let {
                WalletHelper.instance.run {
                    if (gift.isDiamondPay) {
                        diamondAmount = it
                        model.coinBalance.value = diamondAmount
                    } else {
                        walletAmount = it
                        model.diamondBalance.value = walletAmount
                    }
                }
            }
            sendGiftResult.postValue(
                    GiftViewModel.SendGiftResponse(
                            gift,
                            code,
                            openBoxResponse = openBoxResponse,
                            sendGiftCount = sendGiftCount
                    )
            )
        }
        if (code != null && code == 0 && gift.isPackageGift) {
            val totalCount = gift.giftCount ?: 0
            // Each receiver gets count items: 10 in stock, count 3 and 2 receivers leaves 4, while
            // a null stock counts as 0 and gives -6.
            val remainingCount = totalCount - count * receiverCount
            gift.giftCount = remainingCount
            model.sendCount.value = remainingCount
        }
    }
}
