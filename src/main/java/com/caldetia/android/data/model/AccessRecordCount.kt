/*
 * Holds a record count and an optional unread count, and copies them to and from a Parcel. The
 * private constructor reads them in the order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AccessRecordCount(
    val recordCount: Int,
    val unreadCount: Int?
): Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // recordCount is not nullable, so it is written with no flag, unlike unreadCount: counts
        // of 5 and null are written as 5 then 0.
        out.writeInt(recordCount)
        if (unreadCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(unreadCount)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AccessRecordCount> {
        override fun createFromParcel(parcel: Parcel): AccessRecordCount {
            return AccessRecordCount(parcel)
        }

        override fun newArray(size: Int): Array<AccessRecordCount?> {
            return arrayOfNulls(size)
        }
    }
}
