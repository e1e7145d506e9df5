package com.caldetia.android.ui.voiceRoom.ViewModel

/**
 * The functionType that a voice room message carries; its name is what goes on the wire.
 */
enum class VoiceRoomFunctionType {
    DOWN_MIC
}
