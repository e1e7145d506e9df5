/*
 * Describes a shared room's entry permission, open window and type. It answers whether the room is
 * open by server time and whether it is an order room. When parceled, every nullable Boolean or
 * Long is preceded by an int presence flag.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import clock.ServerClock

data class ShareRoomInfo(
    var allowEnter: Boolean?,
    var startTime: Long?,
    var endTime: Long?,
    var roomType: String?,
) : Parcelable {
    /**
     * A flag of 0 means null. For allowEnter, a second int follows, and any nonzero value means
     * true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    /**
     * Uses ServerClock time rather than the device clock, and both comparisons are strict.
     * Example: with start 1000 and end 5000, now 3000 gives true and now 5000 gives false. A null
     * bound counts as 0 in the first test, but both bounds null still returns false.
     */
    fun isOpen(): Boolean {
        val now = ServerClock.getInstance().currentTimeMillis()
        if (now > startTime?:0L && now < endTime?:0L) {
            return true
        }
        // both times zero means the room has no time limit
        if (startTime == 0L && endTime == 0L) {
            return true
        }
        return false
    }

    /**
     * Compares against the exact, case-sensitive "orders"; a null roomType gives false.
     */
    fun isOrderRoom(): Boolean {
        return "orders" == roomType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a presence flag followed by 1 or 0, matching the constructor's read.
        if (allowEnter == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowEnter == true) 1 else 0)
        }
        if (startTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(startTime!!)
        }
        if (endTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(roomType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareRoomInfo> {
        override fun createFromParcel(parcel: Parcel): ShareRoomInfo {
            return ShareRoomInfo(parcel)
        }

        override fun newArray(size: Int): Array<ShareRoomInfo?> {
            return arrayOfNulls(size)
        }
    }


}
