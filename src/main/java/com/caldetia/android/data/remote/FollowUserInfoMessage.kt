/*
 * Holds one target user's nick and id and writes them to a Parcel, so that FollowRoomV2Message can
 * embed a list of them.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class FollowUserInfoMessage(
    var nick: String?, var userId: Long?
) : Parcelable {
    /**
     * Reads the nick, then a presence flag, and reads the id only when the flag is non-zero,
     * matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nick)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowUserInfoMessage> {
        override fun createFromParcel(parcel: Parcel): FollowUserInfoMessage {
            return FollowUserInfoMessage(parcel)
        }

        override fun newArray(size: Int): Array<FollowUserInfoMessage?> {
            return arrayOfNulls(size)
        }
    }
}
