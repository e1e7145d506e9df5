/*
 * Wraps a single optional notifyFollowers flag and parcels it as a presence int, followed by a 1
 * or 0 value int only when the flag is non-null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class AnchorConfig(
    var notifyFollowers: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val notify = notifyFollowers
        if (notify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notify) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnchorConfig> {
        override fun createFromParcel(parcel: Parcel): AnchorConfig {
            // The value int is read only when the presence int is non-zero, so 0 decodes to null,
            // the pair 1,1 decodes to true, and the pair 1,0 decodes to false.
            return AnchorConfig(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<AnchorConfig?> {
            return arrayOfNulls(size)
        }
    }
}
