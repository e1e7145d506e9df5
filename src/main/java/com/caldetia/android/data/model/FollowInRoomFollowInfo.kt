/*
 * Stores an avatar URL and a nick, and passes them through a Parcel as two strings in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class FollowInRoomFollowInfo(
    var avatarUrl: String?,
    var nick: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.avatarUrl)
        out.writeString(this.nick)
    }

    class Creator : android.os.Parcelable.Creator<FollowInRoomFollowInfo> {

        /**
         * Reads avatarUrl and then nick, the same order writeToParcel uses, so swapping either
         * side swaps the values.
         */
        override fun createFromParcel(parcel: Parcel): FollowInRoomFollowInfo {
            return FollowInRoomFollowInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FollowInRoomFollowInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FollowInRoomFollowInfo> = Creator()
    }

}
