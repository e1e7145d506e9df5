/*
 * Pairs a room id with an optional password and passes both through an Android Parcel.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LockRoomBody(
    var roomId: Long,
    var password: String?
) : Parcelable {
    /**
     * Reads follow writeToParcel's order, Long then String, or the values come back garbled; a
     * null password round-trips as null.
     */
    private constructor(parcel: Parcel) : this(
        roomId = parcel.readLong(),
        password = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(roomId)
        parcel.writeString(password)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockRoomBody> {
        override fun createFromParcel(parcel: Parcel): LockRoomBody {
            return LockRoomBody(parcel)
        }

        override fun newArray(size: Int): Array<LockRoomBody?> {
            return arrayOfNulls(size)
        }
    }
}
