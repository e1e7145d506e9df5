package k5

/** The voice room was closed (with its message): the event that the close callback posts. */
typealias RoomCloseEvent = com.caldetia.android.event.VoiceRoomCloseEvent
