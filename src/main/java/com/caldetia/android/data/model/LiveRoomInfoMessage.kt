/*
 * Wraps an optional LiveRoomInfoMessageValue and a room id as a Parcelable, nesting the value's
 * own parcel encoding inside this one.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomInfoMessage(
    val liveRoom: LiveRoomInfoMessageValue?,
    var roomId: Long?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (liveRoom == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested value writes its fields straight into the same parcel after the flag, so
            // createFromParcel must call LiveRoomInfoMessageValue.CREATOR at exactly this point to
            // consume them.
            liveRoom.writeToParcel(parcel, flags)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomInfoMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomInfoMessage {
            return LiveRoomInfoMessage(
                if (parcel.readInt() == 0) null else LiveRoomInfoMessageValue.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomInfoMessage?> {
            return arrayOfNulls(size)
        }
    }
}
