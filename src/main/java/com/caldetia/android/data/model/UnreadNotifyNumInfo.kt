/*
 * Wraps an unread notification count as one Long, written to and read from a Parcel as a single
 * long value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The count is non-nullable, so no presence flag comes before it.
 */
class UnreadNotifyNumInfo(val size: Long) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(size)
    }

    companion object CREATOR : Parcelable.Creator<UnreadNotifyNumInfo> {
        override fun createFromParcel(parcel: Parcel): UnreadNotifyNumInfo {
            return UnreadNotifyNumInfo(parcel.readLong())
        }

        override fun newArray(size: Int): Array<UnreadNotifyNumInfo?> {
            return arrayOfNulls(size)
        }
    }
}
