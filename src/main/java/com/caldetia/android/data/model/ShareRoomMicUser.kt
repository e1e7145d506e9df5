/*
 * Holds a mic user's avatar, nick and optional id for parceling. The id is written as a presence
 * int followed by the long, and the Parcel constructor reads avatar, nick and id in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class ShareRoomMicUser(
    var avatar: String?,
    var nick: String?,
    var userId: Long?,
) : Parcelable {
    /**
     * ShareRoomItem's reader reaches this through CREATOR for each listed user, so it must consume
     * exactly what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeString(nick)
        if (userId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareRoomMicUser> {
        override fun createFromParcel(parcel: Parcel): ShareRoomMicUser {
            return ShareRoomMicUser(parcel)
        }

        override fun newArray(size: Int): Array<ShareRoomMicUser?> {
            return arrayOfNulls(size)
        }
    }


}
