/*
 * A Parcelable response carrying one nullable string, allocateLocale, written with writeString and
 * restored with readString so that null survives the round trip. As a data class with a val,
 * instances are compared by that string and changed only through copy.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocaleAllocateResponse(
    val allocateLocale: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allocateLocale)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocaleAllocateResponse> {
        override fun createFromParcel(parcel: Parcel): LocaleAllocateResponse {
            return LocaleAllocateResponse(parcel)
        }

        override fun newArray(size: Int): Array<LocaleAllocateResponse?> {
            return arrayOfNulls(size)
        }
    }
}
