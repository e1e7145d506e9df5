/*
 * Holds three optional rank numbers so they can travel through an Android Parcel. writeToParcel
 * and createFromParcel must use the same order (week, day, hour) and the same 1/0 flag before each
 * value.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class UserRank(
    var lastWeekRank: Int?,
    var lastDayRank: Int?,
    var lastHourRank: Int?,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<UserRank> {
        // Each rank is stored as a presence flag followed by its value
        override fun createFromParcel(parcel: Parcel): UserRank {
            // A flag of 0 gives null and skips the value read. For example, week 3, day null and
            // hour 7 write the ints 1,3,0,1,7.
            return UserRank(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserRank?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The elvis branch runs only when the rank is null, because writeInt returns a non-null
        // Unit, so a 0 is never written after a value.
        lastWeekRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        lastDayRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        lastHourRank?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
