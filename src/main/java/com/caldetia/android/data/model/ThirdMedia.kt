/*
 * Carries an icon string and a link string that travel through an Android Parcel, written and read
 * back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ThirdMedia(
    val icon: String,
    val link: String
) : Parcelable {
    /**
     * The two strings are read in the order writeToParcel writes them, and a null read fails on
     * the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThirdMedia> {
        override fun createFromParcel(parcel: Parcel) = ThirdMedia(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ThirdMedia>(size)
    }
}
