/*
 * Compares voice rooms by info.roomId, smallest first; compareValues puts null ids before all
 * others.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.data.model.VoiceRoomItem

class RoomIdAscComparatorExtra : Comparator<VoiceRoomItem> {
    override fun compare(o1: VoiceRoomItem, o2: VoiceRoomItem): Int {
        return compareValues(o1.info?.roomId, o2.info?.roomId)
    }
}
