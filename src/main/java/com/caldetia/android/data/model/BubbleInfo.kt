/*
 * Pairs a bubble payload with its BubbleType tag.
 */
package com.caldetia.android.data.model

import com.caldetia.android.ui.gift.view.GiftBubble

data class BubbleInfo<T>(var type: BubbleType, var data: T) {
    /**
     * Returns the payload only when the tag and the runtime type agree, so type BASIC_GIFT holding
     * a VoiceRoomDiamondLuckGift gives null.
     */
    fun getBasicGiftData(): GiftBubble? {
        if (type == BubbleType.BASIC_GIFT) {
            if (data is GiftBubble) {
                return data as GiftBubble
            }
        }
        return null
    }

    fun getDiamondGiftData(): VoiceRoomDiamondLuckGift? {
        if (type == BubbleType.DIAMOND_GIFT) {
            if (data is VoiceRoomDiamondLuckGift) {
                return data as VoiceRoomDiamondLuckGift
            }
        }
        return null
    }
}
