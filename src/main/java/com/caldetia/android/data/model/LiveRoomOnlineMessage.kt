/*
 * Carries a live room's viewer count, room id and top-user list through an Android Parcel and
 * rebuilds them on the other side. Each nullable field is written as an int flag (0 for null, 1
 * for present), followed by its value only when present. The Creator reads the flags and values
 * back in exactly the order writeToParcel writes them, so any change to one method must be
 * mirrored in the other.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomOnlineMessage(    //当前房间观看人数
    var onlineCount: Int?,    //房间ID
    var roomId: Long?,    //排名靠前的用户信息列表
    val topUserList: List<VideoRoomTopUser>?,
) : Parcelable {

    /**
     * Example: onlineCount 42, roomId null and an empty list produce the ints 1, 42, 0, 1, 0,
     * because an empty list still counts as present.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            val onlineCount = this@LiveRoomOnlineMessage.onlineCount
            if (onlineCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(onlineCount)
            }
            val roomId = this@LiveRoomOnlineMessage.roomId
            if (roomId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(roomId)
            }
            val userList = topUserList
            if (userList == null) {
                writeInt(0)
            } else {
                // presence flag, then the element count, then each element
                writeInt(1)
                // The reader allocates and loops by this size, so it must come before the
                // elements. An empty list is written as 1, 0 and is read back as an empty list,
                // not null.
                writeInt(userList.size)
                for (user in userList) {
                    // Each user writes itself into the same parcel, inline after the size, and is
                    // read back through VideoRoomTopUser.CREATOR.
                    user.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomOnlineMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomOnlineMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomOnlineMessage {
            // The flag's readInt runs before the value's readInt, so the two reads consume the
            // parcel in the order they were written.
            val onlineCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val roomId = if (parcel.readInt() == 0) null else parcel.readLong()
            var userList: ArrayList<VideoRoomTopUser>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                userList = ArrayList(size)
                var i = 0
                while (i != size) {
                    userList.add(VideoRoomTopUser.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return LiveRoomOnlineMessage(onlineCount, roomId, userList)
        }

        override fun newArray(size: Int): Array<LiveRoomOnlineMessage?> {
            // Returns an array of nulls for the caller to fill in.
            val arr = arrayOfNulls<com.caldetia.android.data.model.LiveRoomOnlineMessage>(size)
            return arr
        }
    }
}
