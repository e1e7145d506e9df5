/*
 * Parcels a live-room interruption notice as a flagged roomId followed by its content string, and
 * createFromParcel reverses this by reading the flag before deciding whether a long follows.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomInterruptedMessage(
    val roomId: Long?,
    val content: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        // content can be null, and writeString records that itself, so no extra flag is written.
        parcel.writeString(content)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveRoomInterruptedMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomInterruptedMessage {
            return LiveRoomInterruptedMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomInterruptedMessage?> {
            return arrayOfNulls(size)
        }
    }
}
