/*
 * Holds a country code and mobile number as a Parcelable; writeToParcel writes the two strings in
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class PlayerApplyInfoUser(
        var countryCode: String?,
        var mobile: String?
) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(countryCode)
        writeString(mobile)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerApplyInfoUser> = object : Parcelable.Creator<PlayerApplyInfoUser> {
            override fun createFromParcel(source: Parcel): PlayerApplyInfoUser = PlayerApplyInfoUser(source)
            override fun newArray(size: Int): Array<PlayerApplyInfoUser?> = arrayOfNulls(size)
        }
    }
}
