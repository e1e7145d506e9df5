/*
 * Parcelable payload holding a user id and an optional join token. writeToParcel puts down the
 * long and then the string. Creator must read them back in that order, because a Parcel holds no
 * field names. A null joinToken is written and read back as null.
 */
package com.caldetia.android.data.action

import android.os.Parcel
import android.os.Parcelable

data class JoinGameRoomData(
    val userId: Long,

    val joinToken: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(joinToken)
    }

    class Creator : Parcelable.Creator<JoinGameRoomData> {
        override fun createFromParcel(parcel: Parcel): JoinGameRoomData {
            return JoinGameRoomData(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JoinGameRoomData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinGameRoomData> = Creator()
    }
}
