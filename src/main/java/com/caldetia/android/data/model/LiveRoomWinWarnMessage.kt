/*
 * A Parcelable message with text content and an optional room id. content uses the null-aware
 * string calls. roomId is written as a marker 1 followed by the long, or as a lone 0, and the
 * constructor checks the marker before reading a long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomWinWarnMessage(
    var content: String?,
    var roomId: Long?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // A present id of 0 still writes marker 1, so it comes back as 0 rather than becoming
        // null.
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomWinWarnMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomWinWarnMessage {
            return LiveRoomWinWarnMessage(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomWinWarnMessage?> {
            return arrayOfNulls(size)
        }
    }
}
