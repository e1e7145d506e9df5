/*
 * Parcels a single nullable count, writing a 0 or 1 presence marker first so that a missing count
 * reads back as null rather than as a default number.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MyCouponCount(
    val count: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    companion object CREATOR : Parcelable.Creator<MyCouponCount> {
        override fun createFromParcel(parcel: Parcel): MyCouponCount =
            MyCouponCount(
                count = if (parcel.readInt() == 0) null else parcel.readInt()
            )

        override fun newArray(size: Int): Array<MyCouponCount?> =
            arrayOfNulls(size)
    }
}
