/*
 * A Parcelable role record for a user in a room, made of two strings, two nullable Long ids and a
 * list of auth keys. Each id is framed by an int marker: either 1 followed by the long, or just 0.
 * The constructor must read all five fields in the writer's order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomUserRoleInfo(
    var role: String?,
    var roleLevel: String?,
    var roomId: Long?,
    var userId: Long?,
    var authKeys: List<String>?,
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.createStringArrayList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(role)
        parcel.writeString(roleLevel)
        roomId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // writeStringList records a null list so that createStringArrayList returns null on read,
        // while an empty list comes back empty, keeping the two cases distinct.
        parcel.writeStringList(authKeys)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomUserRoleInfo> {
        override fun createFromParcel(parcel: Parcel): LiveRoomUserRoleInfo {
            return LiveRoomUserRoleInfo(parcel)
        }

        override fun newArray(size: Int): Array<LiveRoomUserRoleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
