/*
 * A Parcelable pair of non-null counts written as two plain ints, follewCount first; there is no
 * presence flag, so nulls cannot be carried.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AttentionNum(
    val follewCount: Int,
    val follewerCount: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AttentionNum> {
        override fun createFromParcel(parcel: Parcel): AttentionNum {
            // Reads happen in write order; swapping them would swap the two counts.
            return AttentionNum(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<AttentionNum?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(follewCount)
        out.writeInt(follewerCount)
    }
}
