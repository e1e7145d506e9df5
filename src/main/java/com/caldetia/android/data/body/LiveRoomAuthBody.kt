/*
 * Carries a room id and a target id for a live-room request, parcelling each nullable id as a 0/1
 * presence flag and, when present, its long value.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class LiveRoomAuthBody(
    val roomId: Long?,
    val targetId: Long?
) : Parcelable {
    /**
     * Both ids are vals, so the null checks smart-cast them and no !! is needed; a null id writes
     * a single int, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(targetId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LiveRoomAuthBody> {
        override fun createFromParcel(parcel: Parcel): LiveRoomAuthBody {
            return LiveRoomAuthBody(
                if (parcel.readInt() == 0) null else {
                    parcel.readLong()
                },
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<LiveRoomAuthBody?> {
            return arrayOfNulls(size)
        }
    }
}
