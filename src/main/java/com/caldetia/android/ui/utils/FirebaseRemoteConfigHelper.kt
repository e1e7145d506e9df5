package com.caldetia.android.ui.utils

import config.RemoteConfig

/**
 * The remotely configured switches of chat and room features, with the defaults that apply until
 * the configuration says otherwise.
 */
class FirebaseRemoteConfigHelper private constructor() {

    companion object {
        private val holder by lazy { FirebaseRemoteConfigHelper() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfigHelper = holder
    }

    private fun intValue(key: String, defaultValue: Int): Int =
        (RemoteConfig.getValue(defaultValue, key) as? Number)?.toInt() ?: defaultValue

    /**
     * 1 stretches chat bubbles around their centre; anything else uses the bubble image's own
     * nine-patch.
     */
    val switchChatBubble: Int
        get() = intValue("switch_chat_bubble", 0)

    val isChatEmojiOpen: Boolean
        get() = intValue("chat_emoji_open", 1) == 1

    fun isRoomEmojiOpen(): Boolean = intValue("room_emoji_open", 1) == 1

    /**
     * How many conversations clearing old conversations keeps.
     */
    fun clearConversationSurplusCount(): Int = intValue("clear_conversation_surplus_count", 100)

    /**
     * 1 plays gift videos with the Media3 player, anything else with the legacy player.
     */
    fun getAlphaPlayer(): Int = intValue("alpha_player", 0)
}
