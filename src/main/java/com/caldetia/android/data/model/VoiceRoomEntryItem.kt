/*
 * Describes one room inside a voice room entry with its own time window, labels and optional
 * VoiceRoomUser, and decides from the live server clock whether that room is open. Parcel support
 * follows the same scheme as VoiceRoomEntry: nullable values carry a 0/1 presence flag, the nested
 * user writes and reads itself, and createFromParcel must consume values in the order
 * writeToParcel produced them.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

data class VoiceRoomEntryItem(
    val startTime: Long?,
    val endTime: Long?,
    val roomType: String?,
    val roomName: String?,
    val inOpenTime:Boolean?,
    val roomId: Long,
    val tagName: String?,
    val tagType: String?,
    val user: VoiceRoomUser?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString with no flag, as it takes null directly; the order of every
     * write here is what createFromParcel expects.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(startTime)
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        out.writeString(roomType)
        out.writeString(roomName)
        if (inOpenTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (inOpenTime) 1 else 0)
        }
        out.writeLong(roomId)
        out.writeString(tagName)
        out.writeString(tagType)
        // The flag precedes the user's own parcel data, so the reader calls VoiceRoomUser.CREATOR
        // only when the flag is nonzero.
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
    }

    /**
     * The window is half-open, start inclusive and end exclusive, unlike
     * VoiceRoomEntry.isRoomClosed which excludes both ends: with start 100 and end 200, now 100 is
     * open and 200 is closed.
     */
    fun isOpen(): Boolean {
        val now =  ServerClock.getInstance().now()
        // Open time with no start and end set means always open
        if (inOpenTime == true && (startTime ?: 0L) == 0L && (endTime ?: 0L) == 0L) {
            return true
        }
        if (now < (startTime ?: 0L)) {
            return false;
        }
        // A null end counts as 0, so a room with a start but no end is closed at any time at or
        // after 0.
        if (now >= (endTime ?: 0L)) {
            return false;
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceRoomEntryItem) return false

        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (roomType != other.roomType) return false
        if (roomName != other.roomName) return false
        if (inOpenTime != other.inOpenTime) return false
        if (roomId != other.roomId) return false
        if (tagName != other.tagName) return false
        if (tagType != other.tagType) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + roomType.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + inOpenTime.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + tagName.hashCode()
        result = 31 * result + tagType.hashCode()
        result = 31 * result + user.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoiceRoomEntryItem(startTime=$startTime, endTime=$endTime, roomType=$roomType, roomName=$roomName, inOpenTime=$inOpenTime, roomId=$roomId, tagName=$tagName, tagType=$tagType, user=$user)"
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomEntryItem> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomEntryItem {
            // Arguments are evaluated left to right, so each read lines up with its write above;
            // the user test uses != 0, which treats the flag the same way as the == 0 tests.
            return VoiceRoomEntryItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) VoiceRoomUser.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomEntryItem?> {
            return arrayOfNulls(size)
        }
    }
}
