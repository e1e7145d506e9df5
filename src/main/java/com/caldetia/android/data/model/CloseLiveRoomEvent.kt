/*
 * Holds the nullable id of a live room, with no parceling.
 */
package com.caldetia.android.data.model

class CloseLiveRoomEvent(
    val roomId: Long?
)
