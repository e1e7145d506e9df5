package com.caldetia.android.data.model

/**
 * The kinds of voice room seat that getVoiceRoomSeatType reads from a seat's type string.
 */
enum class VoiceRoomSeatType {
    MEMBER, PLAYER, BOSS, HOST, OTHER
}
