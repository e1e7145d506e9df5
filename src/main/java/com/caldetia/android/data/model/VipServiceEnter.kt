/*
 * Holds an optional VipServiceCsInfo and an optional show flag, and flattens them into a Parcel
 * through writeToParcel so that CREATOR can rebuild them in the same field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VipServiceEnter(
    val csInfo: VipServiceCsInfo?,
    val show: Boolean?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable field gets an int marker, 0 for null and 1 for present, and its value is
        // written only after a 1.
        if (csInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            csInfo.writeToParcel(dest, flags)
        }
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (show) 1 else 0)
        }

    }

    companion object CREATOR : Parcelable.Creator<VipServiceEnter> {
        override fun createFromParcel(parcel: Parcel): VipServiceEnter {
            // Reads must match the write order, so show = false is written as 1, 0 and read back
            // as false, while null is written as a single 0.
            return VipServiceEnter(
                if (parcel.readInt() != 0) VipServiceCsInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<VipServiceEnter?> {
            return arrayOfNulls(size)
        }
    }
}
