/*
 * Holds a current and a total value, each nullable, and moves them through a Parcel as flag-value
 * pairs read back in the order they are written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ValuableGiftProgress(
    var currValue: Int?,
    var totalValue: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currValue = currValue
        // Null writes a single 0 with no value slot, so the reader must skip the value read when
        // it sees 0; e.g. null and 50 serialize as [0, 1, 50].
        if (currValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currValue)
        }
        val totalValue = totalValue
        if (totalValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuableGiftProgress> {
        override fun createFromParcel(parcel: Parcel): ValuableGiftProgress {
            return ValuableGiftProgress(parcel)
        }

        override fun newArray(size: Int): Array<ValuableGiftProgress?> {
            return arrayOfNulls(size)
        }
    }
}
