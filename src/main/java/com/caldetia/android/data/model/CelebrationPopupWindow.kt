/*
 * Holds a single nullable hasEndAuth flag and parcels it as at most two ints: a presence marker,
 * then 1 or 0 for the value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class CelebrationPopupWindow(
    val hasEndAuth: Boolean?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CelebrationPopupWindow> {
        override fun createFromParcel(parcel: Parcel): CelebrationPopupWindow {
            return CelebrationPopupWindow(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CelebrationPopupWindow?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes only the 0 marker, so true, false and null are encoded as [1,1], [1,0] and
        // [0]. createFromParcel reads the second int only after a nonzero marker.
        if (hasEndAuth == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasEndAuth) 1 else 0)
        }
    }
}
