/*
 * Callback through which an implementer is handed one RoomEvent per call.
 */
package app.room.event

interface RoomEventListener {
    fun onRoomEvent(event: RoomEvent)
}
