package android.support.v4.media

import com.caldetia.android.data.model.VoiceRoomInfo

/**
 * The app's own outlines (R8 placed them in this package; they are no part of androidx.media):
 * a prefixed number as text, and clearing the occupant of a voice-room seat.
 */
object e_2 {

    @JvmStatic
    fun a(prefix: String, value: Int): String = prefix + value

    /**
     * Sets the seat's occupant fields: whether a user holds it, whether that user is a player,
     * the avatar url and whether the user's voice is on. The seat's open state stays.
     */
    @JvmStatic
    fun setOccupant(seat: VoiceRoomInfo, has: Boolean, player: Boolean, avatarUrl: String, voice: Boolean) {
        seat.has = has
        seat.player = player
        seat.avatarUrl = avatarUrl
        seat.voice = voice
    }
}
