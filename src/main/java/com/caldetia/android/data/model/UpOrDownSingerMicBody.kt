/*
 * Carries a room id, a target id and a mic index, all nullable and mutable, through a Parcel. As a
 * data class it also gets equals, hashCode and copy built from these three properties.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UpOrDownSingerMicBody(
    var roomId: Long?,
    var targetId: Long?,
    var micIndex: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field is written as a presence int followed by its value; for roomId = 42, targetId
        // = null and micIndex = 2, the parcel holds 1, 42L, 0, 1, 2.
        val roomId = this.roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        val targetId = this.targetId
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetId)
        }
        val micIndex = this.micIndex
        if (micIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(micIndex)
        }
    }

    companion object CREATOR : Parcelable.Creator<UpOrDownSingerMicBody> {
        override fun createFromParcel(parcel: Parcel): UpOrDownSingerMicBody {
            // Reads in write order; the last check uses != 0 with the branches swapped, which
            // gives the same result as the == 0 form above it.
            return UpOrDownSingerMicBody(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<UpOrDownSingerMicBody?> {
            return arrayOfNulls(size)
        }
    }
}
