package com.caldetia.android.ui.gift

/**
 * Where a gift is being sent from.
 */
enum class SendGiftType {
    /** 视频房间 */
    VIDEO_ROOM,

    /** 语音房间 */
    VOICE_ROOM,

    /** 聊天 */
    CHAT
}
