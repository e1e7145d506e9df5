/*
 * Parcels a user's phone and password-state details for passing between Android components. The
 * three strings go through writeString, which records null itself, while the two nullable Booleans
 * need a presence flag. The constructor reads all five fields in the order they were written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserMobile(
    val limitDay: String?,
    val limit: Boolean?,
    val countryCode: String?,
    val mobile: String?,
    val hasPwd: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    // Nullable booleans are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(limitDay)
        val limit = this.limit
        if (limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A limit of true becomes the ints 1 then 1. The reader checks the flag, then maps the
            // second int back to true with != 0.
            parcel.writeInt(if (limit) 1 else 0)
        }
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        val hasPwd = this.hasPwd
        if (hasPwd == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasPwd) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserMobile> {
            override fun createFromParcel(parcel: Parcel): UserMobile {
                return UserMobile(parcel)
            }

            override fun newArray(size: Int): Array<UserMobile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
