/*
 * Carries two optional flags and a privilege type string through an Android Parcel. The Parcel
 * constructor reads the fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class Mystery(
    val enable: Boolean?,
    val privilegeType: String?,
    val show: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes one or two ints: 0 alone for null, else 1 followed by the
        // value, so false writes 1, 0.
        if (enable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(privilegeType)
        if (show == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mystery> {
        override fun createFromParcel(parcel: Parcel) = Mystery(parcel)
        override fun newArray(size: Int): Array<Mystery?> = arrayOfNulls(size)
    }
}
