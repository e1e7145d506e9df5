/*
 * Holds an optional endTime and duration and moves them through a Parcel. Each nullable Long is
 * written as an int marker, 1 if present or 0 if absent, and the long follows only after a 1. The
 * parcel constructor reads the markers and values back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomShutupData(
    var endTime: Long?,
    var duration: Long?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    )

    /**
     * Integer division by 60000 drops any remainder: 150000 gives 2, 59999 gives 0, and a null
     * duration gives 0.
     */
    fun getShutUpTime(): Long{
        return (duration?:0L)/60000
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        endTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        duration?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?:parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomShutupData> {
        override fun createFromParcel(parcel: Parcel): LiveRoomShutupData {
            return LiveRoomShutupData(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomShutupData?> {
            return arrayOfNulls(size)
        }
    }
}
