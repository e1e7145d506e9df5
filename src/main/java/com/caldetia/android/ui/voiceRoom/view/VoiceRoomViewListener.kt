package com.caldetia.android.ui.voiceRoom.view

/**
 * The voice room screen as its floating window and room events reach it.
 */
interface VoiceRoomViewListener {
    fun isFloatingEnabled(): Boolean

    fun onFloatClosed()

    fun onRoomEvent()
}
