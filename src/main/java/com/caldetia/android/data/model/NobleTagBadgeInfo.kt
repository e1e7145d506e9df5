/*
 * Holds a badge image's height, width and url and parcels them in that order, with a 0/1 int flag
 * before each nullable size.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleTagBadgeInfo(
    val height: Int?,
    val width: Int?,
    val url: String?
): Parcelable {
    /**
     * Both size reads skip the value when the flag is 0. The two conditions are written
     * differently but mean the same: a 0 flag gives null, and any other flag reads the int.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        // Nullable values are written as a presence flag followed by the value
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height)
        }
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width)
        }
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<NobleTagBadgeInfo> {
        override fun createFromParcel(parcel: Parcel): NobleTagBadgeInfo {
            return NobleTagBadgeInfo(parcel)
        }

        override fun newArray(size: Int): Array<NobleTagBadgeInfo?> {
            return arrayOfNulls(size)
        }
    }
}
