/*
 * Parcels one nullable text string. CREATOR calls the Parcel constructor, which reads it back, so
 * a null text returns as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class QuickMessage(
    val text: String?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * This is the only field written. A new field needs a read in the same position in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuickMessage> {
        override fun createFromParcel(parcel: Parcel): QuickMessage {
            return QuickMessage(parcel)
        }

        override fun newArray(size: Int): Array<QuickMessage?> {
            return arrayOfNulls(size)
        }
    }
}
