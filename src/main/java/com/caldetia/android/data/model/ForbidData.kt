/*
 * Holds a restriction record made of an end type, an end time and a reason, and carries it through
 * an Android Parcel by hand. The Parcel constructor must read the fields in exactly the order that
 * writeToParcel writes them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ForbidData(
    var endType: String? = "",
    var endTime: Long? = 0L,// 封禁时间
    var reason: String? = ""// 原因
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
    )

    fun isForeverForbid(): Boolean {
        // The match is exact and case-sensitive, so a null or empty endType gives false.
        return ("FOREVER" == endType)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endType)
        // A 0 or 1 presence int comes before the Long, so a null endTime survives the round trip.
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(reason)
    }

    companion object CREATOR : Parcelable.Creator<ForbidData> {
        override fun createFromParcel(parcel: Parcel): ForbidData {
            return ForbidData(parcel)
        }

        override fun newArray(size: Int): Array<ForbidData?> {
            return arrayOfNulls(size)
        }
    }
}
