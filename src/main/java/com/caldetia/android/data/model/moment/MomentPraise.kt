/*
 * Holds a praise count as a string and moves that single value through a Parcel.
 */
package com.caldetia.android.data.model.moment

import android.os.Parcel
import android.os.Parcelable

data class MomentPraise(
    val praiseCount: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MomentPraise> {
        override fun createFromParcel(parcel: Parcel): MomentPraise {
            // The !! makes reading fail with an exception if the parcel holds a null string in
            // place of the count.
            return MomentPraise(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MomentPraise?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(praiseCount)
    }
}
