/*
 * Holds one received gift's name, icon string and optional count, and converts it to and from an
 * Android Parcel. Both strings are written first, then the count, and createFromParcel reads them
 * back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ReceivedGift(
    val giftName: String?,
    val giftIco: String?,
    val totalCount: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(giftName)
        parcel.writeString(giftIco)
        // Presence flag first, then the value
        if (totalCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReceivedGift> {
        override fun createFromParcel(parcel: Parcel): ReceivedGift {
            // A zero flag gives a null count, and no further int is read. For example, a flag of 1
            // followed by 5 gives a totalCount of 5.
            return ReceivedGift(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReceivedGift?> {
            return arrayOfNulls(size)
        }
    }
}
