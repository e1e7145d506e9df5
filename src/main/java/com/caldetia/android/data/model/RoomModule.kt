/*
 * Holds a room's host id, cover, id and name as a Parcelable. The writer and the Creator handle
 * the four fields in one fixed order, and both sides must keep it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomModule(
    val hostId: Long?,
    val roomCover: String?,
    val roomId: Long?,
    val roomName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        // A null Long is written as a single 0, and a set one as 1 followed by the long, so hostId
        // 7 gives int 1 then long 7.
        if (hostId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(hostId))
        }
        // writeString accepts null itself, so strings need no presence flag.
        writeString(roomCover)
        if (roomId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(roomId))
        }
        writeString(roomName)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RoomModule> {
        override fun createFromParcel(parcel: Parcel): RoomModule = RoomModule(
                hostId = if (parcel.readInt() != 0) parcel.readLong() else null,
                roomCover = parcel.readString(),
                roomId = if (parcel.readInt() != 0) parcel.readLong() else null,
                roomName = parcel.readString()
        )
        override fun newArray(size: Int): Array<RoomModule?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomModule> = Creator()
    }
}
