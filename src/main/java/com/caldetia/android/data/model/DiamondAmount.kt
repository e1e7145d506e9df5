/*
 * Wraps an optional diamond amount and parcels it behind a presence flag, so null can be told
 * apart from 0.0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelDoubleWriter

data class DiamondAmount(
    val amount: Double?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        amount?.let { ParcelDoubleWriter.writeIntAndDouble(out, 1, it) } ?: out.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<DiamondAmount> {
        override fun createFromParcel(parcel: Parcel): DiamondAmount {
            // A 0 flag gives null without reading further; any other flag must be followed by a
            // double, e.g. flag 1 then 2.5 restores 2.5.
            return DiamondAmount(if (parcel.readInt() == 0) null else parcel.readDouble())
        }

        override fun newArray(size: Int): Array<DiamondAmount?> {
            return arrayOfNulls(size)
        }
    }
}
