/*
 * Wraps a single player id, which is written to and read from a Parcel as exactly one long.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReceivedPlayer(
    val id: Long
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceivedPlayer> {
        override fun createFromParcel(parcel: Parcel): ReceivedPlayer {
            return ReceivedPlayer(parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReceivedPlayer?> {
            return arrayOfNulls(size)
        }
    }
}
