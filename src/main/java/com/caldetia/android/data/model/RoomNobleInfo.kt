/*
 * Parcelable pair of a noble level and an expiry time, each nullable and flattened as a presence
 * flag plus value, in the same order the Creator reads them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomNobleInfo(
    val nobleLevel: Int?,
    val expireTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
        if (nobleLevel == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(requireNotNull(nobleLevel))
        }
        if (expireTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(expireTime))
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RoomNobleInfo> {
        /**
         * Each readInt flag is consumed before its value. Reading a value without its flag, or
         * swapping the two fields, would shift every later read.
         */
        override fun createFromParcel(parcel: Parcel): RoomNobleInfo = RoomNobleInfo(
                nobleLevel = if (parcel.readInt() != 0) parcel.readInt() else null,
                expireTime = if (parcel.readInt() != 0) parcel.readLong() else null
        )
        override fun newArray(size: Int): Array<RoomNobleInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomNobleInfo> = Creator()
    }
}
