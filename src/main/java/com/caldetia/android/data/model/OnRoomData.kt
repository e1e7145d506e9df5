/*
 * Carries one optional flushTime across a Parcel as a presence flag, followed by the long only
 * when the flag is 1.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class OnRoomData(
    var flushTime: Long? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OnRoomData> {
        override fun createFromParcel(parcel: Parcel): OnRoomData {
            return OnRoomData(
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<OnRoomData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (flushTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // flushTime is a var property, so Kotlin won't smart-cast it after the check; the null
            // test just above is what makes this value non-null.
            parcel.writeLong(flushTime!!)
        }
    }

}
