/*
 * Carries a nullable show-entrance flag, a URL string and an optional list of RoomHotRankCover
 * entries across an Android Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order. Each nullable field is prefixed by an int marker, 0 for null and 1 for
 * present. The room list then adds its size, and each element is written by RoomHotRankCover's own
 * writeToParcel.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomHotRankSwitchData(
    val showEntrance: Boolean?,
    val url: String?,
    val rooms: List<RoomHotRankCover>?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomHotRankSwitchData> = Creator()
    }

    class Creator : Parcelable.Creator<RoomHotRankSwitchData> {
        override fun createFromParcel(source: Parcel): RoomHotRankSwitchData {
            // A present flag takes two ints, marker 1 and then 1 or 0, so false round-trips as 1,
            // 0 and is not confused with null.
            val showEntrance = if (source.readInt() == 0) null else source.readInt() != 0
            val url = source.readString()
            val rooms = if (source.readInt() == 0) null else {
                val size = source.readInt()
                val tmpRooms = ArrayList<RoomHotRankCover>(size)
                for (i in 0 until size) tmpRooms.add(RoomHotRankCover.CREATOR.createFromParcel(source))
                tmpRooms
            }
            return RoomHotRankSwitchData(showEntrance, url, rooms)
        }

        override fun newArray(size: Int) = arrayOfNulls<RoomHotRankSwitchData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (showEntrance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showEntrance) 1 else 0)
        }
        dest.writeString(url)
        if (rooms == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rooms.size)
            rooms.forEach { it.writeToParcel(dest, flags) }
        }
    }
}
