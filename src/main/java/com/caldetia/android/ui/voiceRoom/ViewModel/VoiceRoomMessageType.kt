package com.caldetia.android.ui.voiceRoom.ViewModel

/**
 * The messageType that a room message carries; its name is what goes on the wire.
 */
enum class VoiceRoomMessageType {
    VOICE_ROOM
}
