/*
 * Holds a cover and golink string pair and parcels them in that order, with the companion object
 * serving as CREATOR.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AdvertisingContent(val cover: String,
                              val golink: String) : Parcelable {
    /**
     * Both properties are non-null, so the !! makes reading throw a NullPointerException if either
     * position in the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cover)
        parcel.writeString(golink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvertisingContent> {
        override fun createFromParcel(parcel: Parcel): AdvertisingContent {
            return AdvertisingContent(parcel)
        }

        override fun newArray(size: Int): Array<AdvertisingContent?> {
            return arrayOfNulls(size)
        }
    }
}
