/*
 * Wraps one mutable, nullable LiveInRoomData reference, which may be null at construction.
 */
package com.caldetia.android.event

import com.caldetia.android.data.model.LiveInRoomData

class ShowVideoRoomFloatEvent(
    var liveInRoomData: LiveInRoomData?
)
