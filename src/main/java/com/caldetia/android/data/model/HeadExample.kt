/*
 * Holds five nullable strings for one head example and parcels them as plain strings in a fixed
 * order. The Parcel constructor reads them back in that same order, so adding or reordering a
 * field means changing both sides together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class HeadExample(
    var id: String?,
    var headPic: String?,
    var judge: String?,
    var locale: String?,
    var desc: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so these fields need no presence flags.
        parcel.writeString(id)
        parcel.writeString(headPic)
        parcel.writeString(judge)
        parcel.writeString(locale)
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HeadExample> {
        override fun createFromParcel(parcel: Parcel): HeadExample {
            return HeadExample(parcel)
        }

        override fun newArray(size: Int): Array<HeadExample?> {
            return arrayOfNulls(size)
        }
    }
}
