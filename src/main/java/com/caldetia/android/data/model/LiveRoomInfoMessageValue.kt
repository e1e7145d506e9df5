/*
 * Holds the descriptive fields of a live room and parcels them as six nullable strings plus a
 * flagged roomId, reading them back in the order they were written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomInfoMessageValue(
    val roomBk: String?,
    val roomCover: String?,
    val roomId: Long?,
    val roomName: String?,
    val roomNotice: String?,
    val roomPic: String?,
    val roomType: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomBk)
        parcel.writeString(roomCover)
        // Only roomId needs a flag, because writeString already encodes a null string while a Long
        // has no null form, so int 0 marks null and int 1 is followed by the value.
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(roomName)
        parcel.writeString(roomNotice)
        parcel.writeString(roomPic)
        parcel.writeString(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every property by hand, in the same form a data class would generate for these fields.
     */
    override fun toString(): String {
        return "LiveRoomInfoMessageValue(roomBk=$roomBk, roomCover=$roomCover, roomId=$roomId, roomName=$roomName, roomNotice=$roomNotice, roomPic=$roomPic, roomType=$roomType)"
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomInfoMessageValue> {
        override fun createFromParcel(parcel: Parcel): LiveRoomInfoMessageValue {
            return LiveRoomInfoMessageValue(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomInfoMessageValue?> {
            return arrayOfNulls(size)
        }
    }
}
