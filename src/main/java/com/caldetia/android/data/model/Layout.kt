/*
 * Describes a layout's cap insets, size and padding as nullable fields. It parcels them with each
 * of the four paddings guarded by an int presence flag, and exposes non-null padding values that
 * fall back to fixed defaults when a padding is missing.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.datastore.preferences.protobuf.c_2

@Keep
data class Layout(
    val capinsetsBottom: String?,
    val capinsetsLeft: String?,
    val capinsetsRight: String?,
    val capinsetsTop: String?,
    val height: String?,
    val paddingBottom: Int?,
    val paddingLeft: Int?,
    val paddingRight: Int?,
    val paddingTop: Int?,
    val width: String?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: five strings, then four flag-guarded ints,
     * then width. A flag of 0 yields null without reading a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(capinsetsBottom)
        parcel.writeString(capinsetsLeft)
        parcel.writeString(capinsetsRight)
        parcel.writeString(capinsetsTop)
        parcel.writeString(height)
        // A null padding writes only the 0 flag, so the reader must not consume a value for it.
        if (paddingBottom == null) parcel.writeInt(0) else c_2.writeIntAndInt(parcel, 1, paddingBottom)
        if (paddingLeft == null) parcel.writeInt(0) else c_2.writeIntAndInt(parcel, 1, paddingLeft)
        if (paddingRight == null) parcel.writeInt(0) else c_2.writeIntAndInt(parcel, 1, paddingRight)
        if (paddingTop == null) parcel.writeInt(0) else c_2.writeIntAndInt(parcel, 1, paddingTop)
        parcel.writeString(width)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fallbacks are 36 for top and bottom and 54 for left and right. For example, paddingLeft
     * null gives paddingLeftValue 54, while an explicit 0 stays 0.
     */
    val paddingBottomValue: Int
        get() = paddingBottom ?: 36
    val paddingLeftValue: Int
        get() = paddingLeft ?: 54
    val paddingRightValue: Int
        get() = paddingRight ?: 54
    val paddingTopValue: Int
        get() = paddingTop ?: 36

    companion object CREATOR : Parcelable.Creator<Layout> {
        override fun createFromParcel(parcel: Parcel): Layout {
            return Layout(parcel)
        }

        override fun newArray(size: Int): Array<Layout?> {
            return arrayOfNulls(size)
        }
    }
}
