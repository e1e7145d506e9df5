/*
 * Holds a latitude and longitude pair as a Parcelable, where either coordinate may be absent. Each
 * coordinate is written as a presence int and then, only if present, its double.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class GeoPoint(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {
    /**
     * A zero flag skips the double read, so the next int read is the longitude flag. For example,
     * [1, 12.5, 0] yields latitude 12.5 and a null longitude.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Latitude must precede longitude to match the constructor's read order.
        latitude.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        longitude.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeoPoint> {
        override fun createFromParcel(parcel: Parcel): GeoPoint {
            return GeoPoint(parcel)
        }

        override fun newArray(size: Int): Array<GeoPoint?> {
            return arrayOfNulls(size)
        }
    }
}
