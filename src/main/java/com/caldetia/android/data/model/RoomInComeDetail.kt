/*
 * Holds five nullable text fields of a room income record and makes the record Parcelable so it
 * can pass between Android components, with writeToParcel and CREATOR.createFromParcel agreeing on
 * field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomInComeDetail (
    val roomCoins: String?,
    val selfHosting: String?,
    val selfHostingShow: String?,
    val time: String?,
    val timeShow: String?
) : Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Strings are written in constructor order; createFromParcel reads them back by position,
        // so reordering either side would swap field values.
        parcel.writeString(roomCoins)
        parcel.writeString(selfHosting)
        parcel.writeString(selfHostingShow)
        parcel.writeString(time)
        parcel.writeString(timeShow)
    }

    companion object CREATOR : Parcelable.Creator<RoomInComeDetail> {
        override fun createFromParcel(parcel: Parcel): RoomInComeDetail {

            return RoomInComeDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RoomInComeDetail?> {

            return arrayOfNulls(size)
        }
    }

}
