/*
 * Wraps one Long id so it can travel through an Android Parcel as a single long value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class TranscationID(
    val id: Long
) : Parcelable {
    /**
     * Reads back the one long that writeToParcel writes, so a single field needs no null marker.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<TranscationID> {
        override fun createFromParcel(parcel: Parcel) = TranscationID(parcel)

        override fun newArray(size: Int) = arrayOfNulls<TranscationID>(size)
    }
}
