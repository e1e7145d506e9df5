/*
 * Holds a voice room entry's own time window, ids and list of rooms, and answers whether the entry
 * is closed or whether any listed room is open. isRoomClosed checks the entry window against a
 * chosen clock, while hasRoomOpen asks each VoiceRoomEntryItem. The type flattens itself into an
 * Android Parcel and is rebuilt through CREATOR, so writeToParcel and createFromParcel must keep
 * the same field order and 0/1 presence flags.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

/**
 * equals, hashCode and toString are written by hand below, so a new property must be added to them
 * as well as to both parcel methods.
 */
data class VoiceRoomEntry(
    val currentTime: Long?,
    val roomStartTime: Long?,
    val roomEndTime: Long?,
    val roomTimeEnable: Boolean?,
    val rpic: String?,
    val roomId: Long,
    val userId: Long,
    val roomList: List<VoiceRoomEntryItem>?,
    val show: Boolean?
) : Parcelable {

    // Uses the server clock when asked to or when no currentTime was delivered
    fun isRoomClosed(isUserServerClock:Boolean = false): Boolean {
        val now = if (isUserServerClock) ServerClock.getInstance().now() else currentTime ?: ServerClock.getInstance().now()
        // An explicit false forces closed; null falls through to the time check just like true.
        if (roomTimeEnable == false)
            return true
        // Both bounds are exclusive and a null bound counts as 0: with start 100 and end 200, now
        // 150 is open while 100 or 200 is closed, and a null or 0 end leaves every positive time
        // closed.
        if (now < (roomEndTime ?: 0L) && now > (roomStartTime ?: 0L)) {
            return false
        }
        return true
    }
    /**
     * Null or empty lists give false. Items check the live server clock, not this entry's
     * currentTime.
     */
    fun hasRoomOpen(): Boolean {
        if (roomList.isNullOrEmpty()) return false
        for (item in roomList) {
            if (item.isOpen()) return true
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable value is preceded by a flag, 0 for null and 1 for present, and booleans travel
     * as 0/1 ints; reordering a field here without doing the same in createFromParcel shifts every
     * later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (currentTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(currentTime)
        }
        if (roomStartTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(roomStartTime)
        }
        if (roomEndTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(roomEndTime)
        }
        if (roomTimeEnable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (roomTimeEnable) 1 else 0)
        }
        out.writeString(rpic)
        out.writeLong(roomId)
        out.writeLong(userId)
        // The list goes out as flag, element count, then each item in order, the shape the reader
        // rebuilds into an ArrayList.
        if (roomList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roomList.size)
            for (item in roomList) {
                item.writeToParcel(out, flags)
            }
        }
        if (show == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (show) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VoiceRoomEntry) return false

        if (currentTime != other.currentTime) return false
        if (roomStartTime != other.roomStartTime) return false
        if (roomEndTime != other.roomEndTime) return false
        if (roomTimeEnable != other.roomTimeEnable) return false
        if (rpic != other.rpic) return false
        if (roomId != other.roomId) return false
        if (userId != other.userId) return false
        if (roomList != other.roomList) return false
        if (show != other.show) return false

        return true
    }

    /**
     * Null fields hash to 0 through Kotlin's Any?.hashCode, and the 31-based sum may overflow and
     * wrap.
     */
    override fun hashCode(): Int {
        var result = currentTime.hashCode()
        result = 31 * result + roomStartTime.hashCode()
        result = 31 * result + roomEndTime.hashCode()
        result = 31 * result + roomTimeEnable.hashCode()
        result = 31 * result + rpic.hashCode()
        result = 31 * result + roomId.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + roomList.hashCode()
        result = 31 * result + show.hashCode()
        return result
    }

    override fun toString(): String {
        return "VoiceRoomEntry(currentTime=$currentTime, roomStartTime=$roomStartTime, roomEndTime=$roomEndTime, roomTimeEnable=$roomTimeEnable, rpic=$rpic, roomId=$roomId, userId=$userId, roomList=$roomList, show=$show)"
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomEntry> {
        /**
         * Kotlin evaluates constructor arguments left to right, which keeps these reads in
         * writeToParcel's order.
         */
        override fun createFromParcel(parcel: Parcel): VoiceRoomEntry {
            return VoiceRoomEntry(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.let { val size = parcel.readInt();val list = ArrayList<VoiceRoomEntryItem>(size);for (i in 0 until size) list.add(VoiceRoomEntryItem.CREATOR.createFromParcel(parcel));list },
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomEntry?> {
            return arrayOfNulls(size)
        }
    }
}
