/*
 * Sorts voice rooms by ascending info.roomId, placing items whose info or roomId is null first.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.data.model.VoiceRoomItem

class RoomIdAscComparatorAlt : Comparator<VoiceRoomItem> {
    override fun compare(o1: VoiceRoomItem, o2: VoiceRoomItem): Int {
        return compareValues(o1.info?.roomId, o2.info?.roomId)
    }
}
