package com.caldetia.android.ui.gift

/**
 * GiftDialog tab切换
 */
enum class SendGiftTabType {

    /** 经典礼物 */
    GIFT_CLASSIC,

    /** 背包礼物 */
    GIFT_BACKPACK,

    /** 道具礼物 */
    PROPS

}
