/*
 * Carries one nullable string between Android components through a Parcel. The secondary
 * constructor reads exactly the single string that writeToParcel writes, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomTotalCoin(
    val openKey: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(openKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomTotalCoin> {
        override fun createFromParcel(parcel: Parcel): RoomTotalCoin {
            return RoomTotalCoin(parcel)
        }

        override fun newArray(size: Int): Array<RoomTotalCoin?> {
            return arrayOfNulls(size)
        }
    }

}
