/*
 * A stateless send-gift listener that receives the gift, count and response and ignores them all.
 */
package com.caldetia.android.ui.chat.fragment

import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel

/**
 * 发送礼物监听的空实现
 */
internal object ChatHomeFragmentShowSendGiftDialog1 :
    (Gift, Int, GiftViewModel.SendGiftResponse) -> Unit {

    override fun invoke(gift: Gift, count: Int, sendGiftResponse: GiftViewModel.SendGiftResponse) {
    }
}
