/*
 * Holds two nullable flags and a nullable string and moves them through a Parcel. Each nullable
 * Boolean takes two ints, a presence flag and then 1 or 0, so null, false and true stay distinct
 * after a round trip.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class RankStealth(
    val enable: Boolean?,
    val privilegeType: String?,
    val show: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // presence flag, then the value as 1/0
        if (enable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enable) 1 else 0)
        }
        parcel.writeString(privilegeType)
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankStealth> {
        override fun createFromParcel(parcel: Parcel): RankStealth {
            return RankStealth(parcel)
        }

        override fun newArray(size: Int): Array<RankStealth?> {
            return arrayOfNulls(size)
        }
    }


}
