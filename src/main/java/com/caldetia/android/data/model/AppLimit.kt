/*
 * Carries a nullable pass flag through a Parcel as two ints: a presence marker, then 1 or 0 for
 * the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AppLimit(
    val pass: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (pass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pass) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppLimit> {
        override fun createFromParcel(parcel: Parcel): AppLimit {
            // The second readInt runs only when the marker is nonzero, so a null pass uses up one
            // int, matching the single int written for it.
            return AppLimit(
                pass = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppLimit?> {
            return arrayOfNulls(size)
        }

    }
}
