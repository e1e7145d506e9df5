/*
 * Sends a single receiver id through Parcels as one long, written by writeToParcel and read back
 * by the Parcel constructor.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

/**
 * receiverId is mutable, so a Parcel gets whatever value it holds when written.
 */
data class PinChatListBody(
    var receiverId: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(receiverId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PinChatListBody> {
        override fun createFromParcel(parcel: Parcel): PinChatListBody {
            return PinChatListBody(parcel)
        }

        override fun newArray(size: Int): Array<PinChatListBody?> {
            return arrayOfNulls(size)
        }
    }

}
