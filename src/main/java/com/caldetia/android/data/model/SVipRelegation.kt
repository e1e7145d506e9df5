/*
 * Pairs an optional SVipRelegationInfo with an optional popup flag and writes both into an Android
 * Parcel. Each value sits behind an int presence flag, where 0 means null and 1 means present.
 */
package com.caldetia.android.data.model

import android.os.Parcelable

data class SVipRelegation(val info: SVipRelegationInfo?, val popup: Boolean?): Parcelable {
    override fun toString(): String {
        return "SVipRelegation(info=$info, popup=$popup)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVipRelegation> = object : Parcelable.Creator<SVipRelegation> {
            // For popup, the ints 1,1 read back as true, 1,0 as false, and a single 0 as null.
            override fun createFromParcel(parcel: android.os.Parcel): SVipRelegation = SVipRelegation(
                if (parcel.readInt() == 0) null else SVipRelegationInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
            override fun newArray(size: Int): Array<SVipRelegation?> = arrayOfNulls<SVipRelegation>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested info is written inline with no length, so all of its fields must be read
            // before the popup flag is read.
            info.writeToParcel(parcel, flags)
        }
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then the value as 0/1
            parcel.writeInt(1)
            parcel.writeInt(if (popup) 1 else 0)
        }
    }
}
