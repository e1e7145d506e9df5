/*
 * Parcels a room-wide mute: an auth key, content, a duration, an end time, the room id and a time
 * type. The strings use writeString, which handles null itself. The three numbers each carry a 0/1
 * flag, with duration as an int and endTime and roomId as longs. The Creator reads the fields back
 * in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 房间全员禁言
 */
class LiveRoomShutUpRoomMessage(    //验证key
    var authKey: String?,    //消息内容
    var content: String?,    //禁言时长
    var duration: Int?,    //禁言结束时间
    var endTime: Long?,    //房间ID
    var roomId: Long?,    //时间类型
    var timeType: String?
) : Parcelable {

    /**
     * Example: content "x", duration 10, endTime null and roomId 7 are written as "x", then 1, 10,
     * 0, 1, 7.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(authKey)
            writeString(content)
            when (duration) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    duration?.let { writeInt(it) }
                }
            }
            when (endTime) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    endTime?.let { writeLong(it) }
                }
            }
            when (roomId) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    roomId?.let { writeLong(it) }
                }
            }
            // timeType follows the flagged numbers, so it is the last value read.
            writeString(timeType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomShutUpRoomMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomShutUpRoomMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomShutUpRoomMessage {
            // The arguments map positionally to authKey, content, duration, endTime, roomId and
            // timeType, and are read left to right in the write order.
            return LiveRoomShutUpRoomMessage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomShutUpRoomMessage?> {
            return arrayOfNulls(size)
        }
    }
}
