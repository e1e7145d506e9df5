/*
 * Holds ten optional layout measurements, all kept as nullable strings, so they can travel inside
 * an Android Parcel. writeToParcel writes the fields in one fixed order, and the private
 * constructor, reached through CREATOR, reads them back in that same order, so the two lists must
 * stay in step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LayoutX(
    val capinsetsBottom: String?,
    val capinsetsLeft: String?,
    val capinsetsRight: String?,
    val capinsetsTop: String?,
    val height: String?,
    val paddingBottom: String?,
    val paddingLeft: String?,
    val paddingRight: String?,
    val paddingTop: String?,
    val width: String?
) : Parcelable {
    /**
     * Reads each string by position, so swapping two lines here or in writeToParcel would silently
     * move values between fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(capinsetsBottom)
        parcel.writeString(capinsetsLeft)
        parcel.writeString(capinsetsRight)
        parcel.writeString(capinsetsTop)
        parcel.writeString(height)
        parcel.writeString(paddingBottom)
        parcel.writeString(paddingLeft)
        parcel.writeString(paddingRight)
        parcel.writeString(paddingTop)
        parcel.writeString(width)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LayoutX> {
        override fun createFromParcel(parcel: Parcel): LayoutX {
            return LayoutX(parcel)
        }

        override fun newArray(size: Int): Array<LayoutX?> {
            return arrayOfNulls(size)
        }
    }

}
