/*
 * Holds three optional limits, duration, times and toastDuration, and moves them through a Parcel.
 * Each field is written as an int presence flag, followed by its value only when that value is
 * non-null. The Parcel constructor reads the same flags in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SendMessageLimitConfig(
    var duration: Long?,
    var times: Int?,
    var toastDuration: Long?
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly: duration, then times, then toastDuration. A
     * flag of 0 means no value follows, so nothing more is read for that field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, duration=null with times=3 writes 0, then 1 and 3, so the reader skips the
        // long for duration and reads times correctly.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }
        if (times == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(times!!)
        }
        if (toastDuration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(toastDuration!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendMessageLimitConfig> {
        override fun createFromParcel(parcel: Parcel): SendMessageLimitConfig {
            return SendMessageLimitConfig(parcel)
        }

        override fun newArray(size: Int): Array<SendMessageLimitConfig?> {
            return arrayOfNulls(size)
        }
    }
}
