/*
 * Carries a live-room forbid notice across Android Parcel boundaries, with writeToParcel writing
 * the seven fields in constructor order and CREATOR.createFromParcel reading them back in that
 * same order. Each nullable Long is preceded by an int flag, 0 for null and 1 for present, so the
 * read and write sequences must stay aligned field for field.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomForbidMessage(
    var anchorId: Long?,
    var content: String?,
    var duration: Long?,
    var forbidEndTime: Long?,
    var optUser: Long?,
    var roomId: Long?,
    var watchCount: Int
) : Parcelable {
    /**
     * Example: anchorId = null and content = "x" write int 0 and then the string, with no long for
     * anchorId, and the reader sees 0 and skips readLong.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (anchorId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(anchorId!!)
        }
        parcel.writeString(content)
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(duration!!)
        }
        if (forbidEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(forbidEndTime!!)
        }
        if (optUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(optUser!!)
        }
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        }
        // watchCount is a non-null Int, so it is written without a presence flag and must stay
        // last to match the final readInt in createFromParcel.
        parcel.writeInt(watchCount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveRoomForbidMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomForbidMessage {
            return LiveRoomForbidMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomForbidMessage?> {
            return arrayOfNulls(size)
        }
    }
}
