/*
 * Carries effect and gift counts plus an empty flag, and moves them through an Android Parcel
 * without losing nulls. writeToParcel and Creator walk the fields in the same fixed order
 * (effectCount, empty, giftCount), so any change to one must be mirrored in the other.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PackageCountInfo(
    val effectCount: Int?,
    val empty: Boolean?,
    val giftCount: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (effectCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(effectCount)
        }
        if (empty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag goes out as 1 or 0, and the reader turns any nonzero value back into true.
            parcel.writeInt(if (empty) 1 else 0)
        }
        if (giftCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(giftCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PackageCountInfo> {
        // Each value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): PackageCountInfo {
            return PackageCountInfo(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<PackageCountInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackageCountInfo> = Creator()
    }
}
