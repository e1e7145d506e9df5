/*
 * Enumerates fifteen order sources, each holding in source a lowercase snake_case string that
 * mirrors the constant's name.
 */
package com.caldetia.android.ui.order.fragment

enum class MakeOrderSource(val source: String) {
    CONVO("convo"),
    VOICE_CALL("voice_call"),
    CONVO_VOICE("convo_voice"),
    CONVO_KOL("convo_kol"),
    FLASH_ORDER("flash_order"),
    ORDER_AGAIN("order_again"),
    MOMENTS_FULL("moments_full"),
    TALENT_SHOW("talent_show"),
    SKILL_PAGE("skill_page"),
    NP_PROMOTION("np_promotion"),
    NP_DISCOUNT("np_discount"),
    NP_DISCOUNT_V2("np_discount_v2"),
    CHAT_ROOM("chat_room"),
    CHAT_LIMIT("chat_limit"),
    OTHER("other")
}
