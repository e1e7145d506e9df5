package events

import com.caldetia.android.data.model.VoiceRoomGrantMessage

/** A grant in the voice room; one with a target id is meant for that user only. */
class RoomGrantEvent(val grantInfo: VoiceRoomGrantMessage)
