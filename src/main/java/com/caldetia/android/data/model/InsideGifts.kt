/*
 * Records a gift count with its gift and receiver ids as a Parcelable, written as Int, Long, Long
 * in the same order the parcel constructor reads them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InsideGifts(val count: Int, val giftId: Long, val receiverId: Long) : Parcelable {

    /**
     * Private, so only CREATOR builds instances from a parcel.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readLong(), parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(count); writeLong(giftId); writeLong(receiverId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InsideGifts> {
        override fun createFromParcel(parcel: Parcel): InsideGifts {
            return InsideGifts(parcel)
        }

        override fun newArray(size: Int): Array<InsideGifts?> {
            return arrayOfNulls(size)
        }
    }
}
