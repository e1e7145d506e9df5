/*
 * Holds a coin amount and an optional expiry time and makes them Parcelable, so writeToParcel and
 * createFromParcel must handle the same fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class NobleCoin(
    var amount: String?, var expiresTime: Long?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amount)

        // A 1 or 0 marker comes before the long so that a null expiry survives the round trip. The
        // reader checks the marker before it reads a long.
        expiresTime?.also {
            out.writeInt(1)
            out.writeLong(it)
        } ?: kotlin.run { out.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<NobleCoin> {
        override fun createFromParcel(parcel: Parcel): NobleCoin {
            return NobleCoin(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NobleCoin?> {
            return arrayOfNulls(size)
        }
    }
}
