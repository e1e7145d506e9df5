/*
 * Wraps one nullable guideItem string in a Parcelable; writeToParcel and the parcel constructor
 * each handle just that single string, so a null value round-trips as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GuidedBody(var guideItem: String?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GuidedBody> {
        override fun createFromParcel(parcel: Parcel): GuidedBody {
            return GuidedBody(parcel)
        }

        override fun newArray(size: Int): Array<GuidedBody?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(guideItem)
    }

}
