/*
 * Pairs two nullable strings of a room income total and flattens them to a Parcel as two strings
 * in declaration order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomInComeSum(
    val roomCoins: String?,
    val selfHostingShow: String?
) : Parcelable {
    override fun describeContents(): Int {

        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(roomCoins)
        parcel.writeString(selfHostingShow)
    }

    companion object CREATOR : Parcelable.Creator<RoomInComeSum> {
        override fun createFromParcel(parcel: Parcel): RoomInComeSum {
            // Reads roomCoins first, then selfHostingShow, mirroring writeToParcel; writeString
            // accepts null, so null fields survive the round trip.
            return RoomInComeSum(
                parcel.readString(),
                parcel.readString()
            )
        }


        override fun newArray(size: Int): Array<RoomInComeSum?> {

            return arrayOfNulls(size)
        }

    }

}
