/*
 * Wraps a country name and passes it through an Android Parcel as one string that CREATOR reads
 * back.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LocationInfo(
    var countryName: String = ""
) : Parcelable {
    /**
     * The assertion holds for parcels written by writeToParcel, because countryName can never be
     * null there.
     */
    private constructor(parcel: Parcel) : this(
        countryName = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
