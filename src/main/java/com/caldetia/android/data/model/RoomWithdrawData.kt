/*
 * Wraps one nullable display string so it can travel in a Parcel. The constructor reads the same
 * single string that writeToParcel writes, and CREATOR uses that constructor to rebuild instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomWithdrawData(
    val fullRoundDateShow: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fullRoundDateShow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomWithdrawData> {
        override fun createFromParcel(parcel: Parcel): RoomWithdrawData {
            return RoomWithdrawData(parcel)
        }

        override fun newArray(size: Int): Array<RoomWithdrawData?> {
            return arrayOfNulls(size)
        }
    }
}
