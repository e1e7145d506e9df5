/*
 * Wraps one nullable room cover string and passes it through an Android Parcel as a single string.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class RoomHotRankCover(
    /**房间封面*/
    val roomCover: String?,
) : Parcelable {
    /**
     * Reads back the one string writeToParcel writes; any added field must be read here in the
     * same order it is written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomCover)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomHotRankCover> {
        override fun createFromParcel(parcel: Parcel): RoomHotRankCover {
            return RoomHotRankCover(parcel)
        }

        override fun newArray(size: Int): Array<RoomHotRankCover?> {
            return arrayOfNulls(size)
        }
    }
}
