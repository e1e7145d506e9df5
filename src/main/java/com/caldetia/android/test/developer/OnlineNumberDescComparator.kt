/*
 * Orders voice rooms by onlineNumber, largest first, by swapping the arguments to compareValues.
 */
package com.caldetia.android.test.developer

import com.caldetia.android.data.model.VoiceRoomItem

class OnlineNumberDescComparator : Comparator<VoiceRoomItem> {
    override fun compare(o1: VoiceRoomItem, o2: VoiceRoomItem): Int {
        return compareValues(o2.onlineNumber, o1.onlineNumber)
    }
}
