/*
 * Carries a current count and a required count, both nullable, through a Parcel. Each Int is
 * written as a presence flag (0 for null, 1 otherwise), followed by the value only when it is
 * present. The creator reads the same flag-then-value pairs in the same order, so the writer and
 * the reader must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CollectBoxProgressInfo(
    val currCount: Int?, val requireCount: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null currCount writes only the 0 flag, so the reader skips the value read; for
        // example, (null, 5) writes 0, 1, 5.
        if (currCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currCount)
        }
        if (requireCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(requireCount)
        }

    }

    companion object CREATOR : Parcelable.Creator<CollectBoxProgressInfo> {
        override fun createFromParcel(parcel: Parcel): CollectBoxProgressInfo {
            var _currCount: Int? = null
            // Any non-zero flag counts as present, not only 1.
            if (parcel.readInt() != 0) {
                _currCount = parcel.readInt()
            }
            var _requireCount: Int? = null
            if (parcel.readInt() != 0) {
                _requireCount = parcel.readInt()
            }
            return CollectBoxProgressInfo(
                currCount = _currCount,
                requireCount = _requireCount
            )
        }

        override fun newArray(size: Int): Array<CollectBoxProgressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
