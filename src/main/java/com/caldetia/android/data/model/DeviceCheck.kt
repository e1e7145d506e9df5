/*
 * Parcels a single new-user flag as an int, 1 for true and 0 for false.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class DeviceCheck(
    var isNewUser: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isNewUser) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<DeviceCheck> {
        override fun createFromParcel(parcel: Parcel): DeviceCheck {
            // Any non-zero int restores true, so only a written 0 yields false.
            return DeviceCheck(parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<DeviceCheck?> {
            return arrayOfNulls(size)
        }
    }
}
