/*
 * Parcels a live category as a nullable int id followed by the name and icon strings. A leading 0
 * or 1 presence int for the id lets a null id survive the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveCategory(
    var categoryId: Int?,
    var name: String?,
    var icon: String?
) : Parcelable {
    /**
     * A second int is read as the id only when the presence int is nonzero, so a null id uses one
     * int and an id of 5 uses two (1, 5).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast the mutable property.
        val id = categoryId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveCategory> {
        override fun createFromParcel(parcel: Parcel): LiveCategory {
            return LiveCategory(parcel)
        }

        override fun newArray(size: Int): Array<LiveCategory?> {
            return arrayOfNulls(size)
        }
    }
}
