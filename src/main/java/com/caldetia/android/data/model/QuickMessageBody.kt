/*
 * Parcels a single nullable message string, which the Parcel constructor reads back when CREATOR
 * calls it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuickMessageBody(
    val message: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * Write order must match the read in the Parcel constructor. A null message is written as null
     * and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickMessageBody> {
        override fun createFromParcel(parcel: Parcel): QuickMessageBody {
            return QuickMessageBody(parcel)
        }

        override fun newArray(size: Int): Array<QuickMessageBody?> {
            return arrayOfNulls(size)
        }
    }
}
