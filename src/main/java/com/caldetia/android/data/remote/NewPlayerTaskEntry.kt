/*
 * Holds a task status and a task version string, exposes derived checks on them, and parcels both
 * strings in a fixed order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class NewPlayerTaskEntry(
    val status: String?,
    val taskVersion: String?
) : Parcelable {

    /**
     * Comparing with the literal on the left makes a null status yield false instead of failing.
     */
    val isOpen: Boolean
        get() = "open" == status

    val isNone: Boolean
        get() = "none" == status

    /**
     * True only when taskVersion is exactly "2"; null or any other value gives false.
     */
    val isShowNewUI: Boolean
        get() = "2" == taskVersion

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(taskVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewPlayerTaskEntry> {
        override fun createFromParcel(parcel: Parcel): NewPlayerTaskEntry {
            return NewPlayerTaskEntry(parcel)
        }

        override fun newArray(size: Int): Array<NewPlayerTaskEntry?> {
            return arrayOfNulls(size)
        }
    }
}
