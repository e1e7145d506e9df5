/*
 * Parcels a live-room kick notice in constructor order, writing nullable strings directly and
 * guarding each nullable number with an int presence flag (0 null, 1 present). createFromParcel
 * must read back the same sequence, so reordering a field means changing both methods together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomKickMessage(
    var content: String?,
    var duration: Int?,
    var endTime: Long?,
    var type: String?,
    var roomId: Long?,
    var targetId: Long?,
    var userId: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // duration is an Int, unlike the Long fields, so it is written with writeInt and read
            // back with readInt after its flag, and changing only one side would shift every later
            // field.
            parcel.writeInt(duration!!)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endTime!!)
        }
        parcel.writeString(type)
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetId!!)
        }
        // Example: userId = 42 writes int 1 and then long 42, while userId = null writes only int
        // 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveRoomKickMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomKickMessage {
            return LiveRoomKickMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomKickMessage?> {
            return arrayOfNulls(size)
        }
    }
}
