/*
 * Parcelable record of a user id and a coin total, each written as a 0/1 presence flag followed by
 * the long when present.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomOpenCoin(
    val userId: Long?,
    val totalCoin: Long? = 0L
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(userId))
        }
        if (totalCoin == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(totalCoin))
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RoomOpenCoin> {
        /**
         * The 0L default applies only when a Kotlin caller omits totalCoin. Here null is passed
         * explicitly when the flag is 0, so a null total stays null after a round trip.
         */
        override fun createFromParcel(source: Parcel) = RoomOpenCoin(
            userId = if (source.readInt() != 0) source.readLong() else null,
            totalCoin = if (source.readInt() != 0) source.readLong() else null
        )
        override fun newArray(size: Int): Array<RoomOpenCoin?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomOpenCoin> = Creator()
    }
}
