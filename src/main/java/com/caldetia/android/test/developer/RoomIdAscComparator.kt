/*
 * Orders voice rooms by ascending info.roomId; compareValues ranks a null info or roomId first.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.data.model.VoiceRoomItem

class RoomIdAscComparator : Comparator<VoiceRoomItem> {
    override fun compare(o1: VoiceRoomItem, o2: VoiceRoomItem): Int {
        return compareValues(o1.info?.roomId, o2.info?.roomId)
    }
}
