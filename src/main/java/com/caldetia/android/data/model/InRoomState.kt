/*
 * Describes a room as a Parcelable: the id is written as a presence flag plus a Long, then the
 * name and type as nullable strings, in the same order the parcel constructor reads them. A room
 * only counts as set with a non-zero id, and the live and voice checks build on that.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class InRoomState(
    var roomId: Long?,
    var roomName: String?,
    var roomType: String?,
) : Parcelable {


    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readLong() },
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Null and 0 both mean no room, so roomId 0 with roomType "live" is neither live nor voice.
     */
    fun check(): Boolean {
        return roomId != null && roomId != 0L
    }

    /**
     * 是否是直播版的房间
     */
    fun isLiveRoom(): Boolean {
        return check() && roomType == "live"
    }

    /**
     * 是否是语音版的房间
     */
    fun isVoiceRoom(): Boolean {
        return check() && roomType == "voice"
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = roomId
        parcel.run {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeLong(id)
            }
            writeString(roomName)
            writeString(roomType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InRoomState> {
        override fun createFromParcel(parcel: Parcel): InRoomState {
            return InRoomState(parcel)
        }

        override fun newArray(size: Int): Array<InRoomState?> {
            return arrayOfNulls(size)
        }
    }
}
