/*
 * Parcels a single nullable Boolean, has, as a presence int followed by 1 or 0, or as a lone 0
 * when it is null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class ExistApplyIdentity (
    var has: Boolean?,
): Parcelable{
    companion object CREATOR : Parcelable.Creator<ExistApplyIdentity> {
        override fun createFromParcel(parcel: Parcel): ExistApplyIdentity {
            return ExistApplyIdentity(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExistApplyIdentity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this back in the same order, so true and false cost two ints and
        // null costs one.
        has?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }
}
