/*
 * Holds a voice room's listing fields, moves them through an Android Parcel, and answers two
 * checks. isOpen compares the open window with ServerClock time, and isOrderRoom tests the type
 * and tag strings. writeToParcel and the private Parcel constructor share one field order and a
 * presence-flag encoding for each nullable Long and the Boolean.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import clock.ServerClock

data class VoiceRoomItemInfo(
    val roomId: Long?,
    val roomName: String?,
    val tagType: String?,
    val startTime: Long?,//开播时间
    val endTime: Long?,//闭播时间
    val inOpenTime: Boolean?,//是否处于开播时间，并且目前处于直播状态
    val roomCover: String?,
    val coverAuditStatus: String?,
    val roomType: String?,//房间类型
    val userId: Long?
) : Parcelable {

    /**
     * The inOpenTime read uses two ints: a presence flag, then 1 or 0 for the value.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    /**
     * Null start and end count as 0. If inOpenTime is true and both times are 0, the room is open.
     * Otherwise it is open only for startTime <= now < endTime: with start 100 and end 200, 150 is
     * open and 200 is closed. With both times 0 and inOpenTime not true, any non-negative server
     * time returns false.
     */
    fun isOpen(): Boolean {
        val curTime = ServerClock.instance().currentTime()
        if (inOpenTime == true && (startTime ?: 0L) == 0L && (endTime ?: 0L) == 0L) {
            return true
        } else if (curTime < (startTime ?: 0L)) {
            return false
        } else if (curTime >= (endTime ?: 0L)) {
            return false
        }
        return true
    }

    /**
     * True only when roomType is "orders" and tagType is anything other than "fun", so a null
     * tagType passes.
     */
    fun isOrderRoom(): Boolean {
        return "orders" == this.roomType && "fun" != this.tagType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(roomId)
        }
        parcel.writeString(roomName)
        parcel.writeString(tagType)
        if (startTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(startTime)
        }
        if (endTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(endTime)
        }
        if (inOpenTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inOpenTime) 1 else 0)
        }
        parcel.writeString(roomCover)
        parcel.writeString(coverAuditStatus)
        parcel.writeString(roomType)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(userId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomItemInfo> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomItemInfo {
            return VoiceRoomItemInfo(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
