/*
 * Describes a room with nullable ids, times and text fields and serializes it to a Parcel for
 * passing between Android components. Longs and strings are interleaved in a fixed order that
 * createFromParcel replays exactly.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomInfo (
    var endTime: Long?,
    var roomId: Long?,
    var roomName: String?,
    var roomPic: String?,
    var roomType: String?,
    var startTime: Long?,
    var tagType: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable longs are written as a presence flag followed by the value
        val endTime = this.endTime
        // A 0 flag means null and no long follows; for example, endTime = null writes only 0,
        // while endTime = 5 writes 1 then 5.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(roomName)
        parcel.writeString(roomPic)
        parcel.writeString(roomType)
        val startTime = this.startTime
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        parcel.writeString(tagType)
    }

    companion object CREATOR : Parcelable.Creator<RoomInfo> {
        /**
         * Each readInt flag decides whether the following readLong runs, so the arguments must be
         * evaluated left to right in the same order the fields were written.
         */
        override fun createFromParcel(parcel: Parcel) = RoomInfo(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(), parcel.readString(), parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readString()
        )
        override fun newArray(size: Int): Array<RoomInfo?> = arrayOfNulls(size)
    }

}
