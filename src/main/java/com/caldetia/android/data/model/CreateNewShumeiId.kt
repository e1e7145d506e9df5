/*
 * Wraps one nullable id string for passing through a Parcel; as a data class it has equals,
 * hashCode and copy.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CreateNewShumeiId(
    val shumeiId: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so a missing id comes back as null without a presence flag.
        parcel.writeString(shumeiId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateNewShumeiId> {
        override fun createFromParcel(parcel: Parcel): CreateNewShumeiId {
            return CreateNewShumeiId(parcel)
        }

        override fun newArray(size: Int): Array<CreateNewShumeiId?> {
            return arrayOfNulls(size)
        }
    }
}
