/*
 * Holds a smaller room listing entry with host, title, announcement, user count and status, as a
 * Parcelable. Fields are written and read in one fixed order. The nullable isServing flag is
 * encoded as a presence int followed by the value, so all three states survive the round trip.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class GameRoomItem(
    val userId: Long,
    val userNick: String,
    val userAvatarUrl: String,
    val title: String,
    val announcement: String?,
    val userCount: Int,
    val isServing: Boolean?,
    val statusName: String?
) : Parcelable {
    /**
     * Reads mirror writeToParcel; the isServing read consumes one int when null and two otherwise.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        // a presence flag precedes the optional value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userNick)
        parcel.writeString(userAvatarUrl)
        parcel.writeString(title)
        parcel.writeString(announcement)
        parcel.writeInt(userCount)
        // Null writes [0], true writes [1, 1] and false writes [1, 0].
        isServing.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // Must stay last to match the final read in the Parcel constructor.
        parcel.writeString(statusName)
    }

    companion object CREATOR : Parcelable.Creator<GameRoomItem> {
        override fun createFromParcel(parcel: Parcel): GameRoomItem {
            return GameRoomItem(parcel)
        }

        override fun newArray(size: Int): Array<GameRoomItem?> {
            return arrayOfNulls(size)
        }
    }
}
