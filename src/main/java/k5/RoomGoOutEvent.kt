package k5

/** A user was put out of the voice room (with a message): the event that the go-out callback posts. */
typealias RoomGoOutEvent = com.caldetia.android.event.VoiceRoomGoOutEvent
