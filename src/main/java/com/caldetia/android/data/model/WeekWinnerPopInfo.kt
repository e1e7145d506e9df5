/*
 * Wraps one nullable popup flag for Parcel transport, encoded as a presence int followed by 1 or
 * 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class WeekWinnerPopInfo(var popup: Boolean?) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (popup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (popup == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeekWinnerPopInfo> {
        override fun createFromParcel(parcel: Parcel): WeekWinnerPopInfo {
            return WeekWinnerPopInfo(parcel)
        }

        override fun newArray(size: Int): Array<WeekWinnerPopInfo?> {
            return arrayOfNulls(size)
        }
    }
}
