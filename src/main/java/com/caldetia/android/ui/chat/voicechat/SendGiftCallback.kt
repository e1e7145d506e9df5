/*
 * Being an object, one shared instance serves every caller. The gift, count and response arguments
 * are all discarded.
 */
package com.caldetia.android.ui.chat.voicechat

import com.caldetia.android.data.model.Gift
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel

// No-op result callback for the send-gift dialog.
internal object SendGiftCallback : (Gift, Int?, GiftViewModel.SendGiftResponse) -> Unit {
    override fun invoke(gift: Gift, count: Int?, response: GiftViewModel.SendGiftResponse) { }
}
