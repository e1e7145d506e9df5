/*
 * Holds a room's id, name and anchor id as mutable nullable fields and parcels them as a
 * flag-prefixed id, the name, then a flag-prefixed anchor id, with the Parcel constructor reading
 * back in that exact order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VideoRoomStatisticInfo(
    var roomId: Long?,
    var roomName: String?,
    var anchorId: Long?,
) : Parcelable {
    // Each nullable Long is preceded by a presence flag (0 = null).
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
    )

    /**
     * The !! is needed because Kotlin cannot smart-cast a mutable var property after its null
     * check.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        // writeString carries a null roomName on its own, so no flag precedes it.
        parcel.writeString(roomName)
        if (anchorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(anchorId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRoomStatisticInfo> {
        override fun createFromParcel(parcel: Parcel): VideoRoomStatisticInfo {
            return VideoRoomStatisticInfo(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomStatisticInfo?> {
            return arrayOfNulls(size)
        }
    }
}
