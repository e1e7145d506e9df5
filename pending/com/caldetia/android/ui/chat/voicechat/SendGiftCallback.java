/*
 * Kotlin three-argument function used as the callback after a gift is sent; it takes the gift, its
 * count and the send response, and always returns null.
 */
package com.caldetia.android.ui.chat.voicechat;

import com.caldetia.android.data.model.Gift;
import com.caldetia.android.ui.gift.viewmoodel.GiftViewModel;

import kotlin.jvm.functions.Function3;

public final class SendGiftCallback implements Function3<Gift, Integer, GiftViewModel.SendGiftResponse, Object> {

    // Sent gifts need no further handling here
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Gift gift, Integer giftCount, GiftViewModel.SendGiftResponse sendGiftResponse) {
        return null;
    }
}
