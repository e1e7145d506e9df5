/*
 * Parcels a user id and a country code so the pair can be passed between Android components. The
 * constructor reads the fields in the same order writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val id: Long? = null,

    val countryCode: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong()
    ) {
    }

    // The nullable id is written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // countryCode is non-null, so it is written without a flag and must stay after id to match
        // the reader's order.
        parcel.writeLong(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(parcel)
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
