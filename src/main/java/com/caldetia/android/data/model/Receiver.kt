/*
 * Pairs a count with a receiver id and parcels them as an int followed by a long. createFromParcel
 * reads them in that same order, so the two writes must not be swapped.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class Receiver(
    val count: Int,
    val receiverId: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        parcel.writeLong(receiverId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Receiver> {
        override fun createFromParcel(parcel: Parcel): Receiver {
            return Receiver(parcel.readInt(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<Receiver?> {
            return arrayOfNulls(size)
        }
    }
}
