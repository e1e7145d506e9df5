package com.caldetia.android.ui.voiceRoom

/**
 * The voice room screen's answers to the room controls: the more panel, taking a seat, the own
 * mic and the dice.
 */
interface VoiceRoomClickCallback {
    fun onMoreClicked()

    fun onAddSeatClicked()

    fun toggleVoiceState()

    fun onMicUnmute()

    fun sendDiceRequest()
}
