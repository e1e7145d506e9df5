/*
 * Describes a time window with an optional show flag and parcels all three fields, each behind an
 * int presence marker. isFlashOrderOpen checks whether the time reported by
 * ServerClock.getInstance() falls inside that window.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

data class FlashOrderEnter(
    var show: Boolean?,
    val startTime: Long?,
    val endTime: Long?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    fun isFlashOrderOpen(): Boolean {
        val currentTime = ServerClock.getInstance().currentTime()
        // Both bounds are inclusive and both must be present, so a null bound gives false. For
        // example, with startTime 100 and endTime 200, times 100 and 200 give true while 201 gives
        // false.
        if (startTime != null && endTime != null && currentTime <= endTime && currentTime >= startTime) {
            return true
        }
        return false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val show = this.show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
            parcel.writeInt(if (show) 1 else 0)
        }
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderEnter> {
        override fun createFromParcel(parcel: Parcel): FlashOrderEnter {
            return FlashOrderEnter(parcel)
        }

        override fun newArray(size: Int): Array<FlashOrderEnter?> {
            return arrayOfNulls(size)
        }
    }
}
