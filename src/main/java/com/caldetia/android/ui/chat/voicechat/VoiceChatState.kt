package com.caldetia.android.ui.chat.voicechat

/**
 * Process-wide state of the user's voice session, shared by the voice room screens and the
 * floating service: whether a voice room or a voice chat is the active session, whether the user
 * has joined the room's channel and whether their mic is open.
 */
object VoiceChatState {
    /**
     * A voice session (room or chat) is going on, so the floating service shows it as active.
     */
    @JvmField
    var active: Boolean = false

    var voiceRoomActive: Boolean = false
        set(value) {
            field = value
            active = value || voiceChatActive
        }

    var voiceChatActive: Boolean = false
        set(value) {
            field = value
            active = voiceRoomActive || value
        }

    @JvmField
    var isJoined: Boolean = false

    @JvmField
    var isMicOpen: Boolean = false
}
