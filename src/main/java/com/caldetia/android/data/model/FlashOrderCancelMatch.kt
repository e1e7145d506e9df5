/*
 * Holds an optional grabPlayerCount and writes it to an Android Parcel as a presence int, followed
 * by the value only when it is non-null. The private constructor, reached through CREATOR, does
 * the reverse, so null comes back distinct from zero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FlashOrderCancelMatch(
    val grabPlayerCount: Int?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (grabPlayerCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(grabPlayerCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderCancelMatch> {
        override fun createFromParcel(parcel: Parcel): FlashOrderCancelMatch {
            return FlashOrderCancelMatch(parcel)
        }

        override fun newArray(size: Int): Array<FlashOrderCancelMatch?> {
            return arrayOfNulls(size)
        }
    }
}
