/*
 * Parcels a red-point flag with three states, where show may be true, false or null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftPackageRedPoint(
    var show: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<GiftPackageRedPoint> = object : Parcelable.Creator<GiftPackageRedPoint> {
            override fun createFromParcel(parcel: Parcel) = GiftPackageRedPoint(
                show = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<out GiftPackageRedPoint?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Two ints encode the three states: null writes 0, true writes 1 then 1, and false writes
        // 1 then 0. The reader takes the second int only after a nonzero first one.
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(show == true) 1 else 0)
        }
    }
}
