package com.caldetia.android.data.model

/**
 * One voice effect of the room's sound effect picker: its title and icon, the effect name the voice
 * engine takes, and whether it is the chosen one.
 */
data class VoiceRoomSoundEffect(
    val id: Int,
    val title: String,
    val effectsIcon: Int,
    var selected: Boolean,
    val voiceEffect: String,
) {
    fun isItemSelected(): Boolean = selected
}
