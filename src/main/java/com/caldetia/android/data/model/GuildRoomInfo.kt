/*
 * Describes one room by its id, name, picture and userId, and parcels it as a flagged Long, two
 * strings, then another flagged Long. GuildRoomList embeds these records back to back, so any
 * change to this layout shifts every later read in such a list.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GuildRoomInfo(
    var roomId: Long?,
    var roomName: String?,
    var roomPic: String?,
    var userId: Long?

):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val roomIdValue = roomId
        // A null roomId writes a single int 0. A set roomId writes int 1 and then the long,
        // matching the conditional readLong in Creator.
        if (roomIdValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(roomIdValue)
        }
        dest.writeString(roomName)
        dest.writeString(roomPic)
        val userIdValue = userId
        if (userIdValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userIdValue)
        }
    }

    class Creator : Parcelable.Creator<GuildRoomInfo> {
        override fun createFromParcel(parcel: Parcel): GuildRoomInfo {
            return GuildRoomInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GuildRoomInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildRoomInfo> = Creator()
    }
}
