/*
 * Gives each notification kind a Short code. UNDEFINED (-1) is the default Notification type, and
 * the codes skip 10–13 and 15–17.
 */
package com.caldetia.android.ui.notification

enum class NotificationType(val type: Short) {
    INVITE_PLAYER(-2),
    UNDEFINED(-1),
    IM(0),
    ORDER(1),
    VOICE_CALL(2),
    REFERRAL(3),
    MOMENT_DETAIL(4),
    PLAYER_INTRO(5),
    GIFT(6),
    VOICE_ROOM(7),
    FLASH_ORDER(8),
    ORDER_GRABBING_HALL(9),
    GUIDE_JOIN_VOICE_ROOM(14),
    APPLY_PLAYER_SUCCESS(18),
    RECOMMEND_PLAYER_ROOM(19),
    SUBSCRIBE_PLAYER(20),
    PAY_VOICE_CALL(21)
}
