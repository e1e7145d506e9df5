/*
 * Parcels a single user's mute: the message content, a duration, an end time, a type, and the
 * room, target and acting user ids. Strings are written directly. Each number gets a 0/1 flag
 * followed by its value, with duration as an int and the rest as longs. The Creator must read the
 * same widths in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 个人禁言
 */
class LiveRoomShutUpMessage(    //消息内容
    var content: String?,    //禁言时长
    var duration: Int?,    //禁言结束时间
    var endTime: Long?,    //禁言类型
    var type: String?,    //房间ID
    var roomId: Long?,    //目标用户ID
    var targetId: Long?,    //执行操作的用户ID
    var userId: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Example: duration null and endTime 1000 are written as 0, then 1, 1000, right after the
        // content string.
        when (duration) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                duration?.let { parcel.writeInt(it) }
            }
        }
        when (endTime) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                endTime?.let { parcel.writeLong(it) }
            }
        }
        // type sits between endTime and roomId in the stream, so the reader takes its readString
        // at that same point.
        parcel.writeString(type)
        when (roomId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                roomId?.let { parcel.writeLong(it) }
            }
        }
        when (targetId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                targetId?.let { parcel.writeLong(it) }
            }
        }
        when (userId) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                userId?.let { parcel.writeLong(it) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomShutUpMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomShutUpMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomShutUpMessage {
            // Argument order follows the write order. duration uses readInt and every other number
            // uses readLong; reading a different width would shift every later field.
            return LiveRoomShutUpMessage(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<LiveRoomShutUpMessage?> {
            return arrayOfNulls(size)
        }
    }
}
