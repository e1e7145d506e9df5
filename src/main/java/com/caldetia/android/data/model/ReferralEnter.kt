/*
 * Carries whether a referral entry is shown and its URL. show is parcelled as a presence flag
 * followed by 1 or 0, and url as a string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReferralEnter(
    val show: Boolean?,
    val url: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        when (parcel.readInt()) {
            0 -> null
            else -> {
                parcel.readInt() != 0
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (show) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (show) 1 else 0)
            }
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralEnter> {
        override fun createFromParcel(parcel: Parcel): ReferralEnter {
            return ReferralEnter(parcel)
        }

        override fun newArray(size: Int): Array<ReferralEnter?> {
            return arrayOfNulls(size)
        }
    }
}
