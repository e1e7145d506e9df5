/*
 * Parcels a role change in a live room: the old and new role, three ids and a target content
 * string. The strings go straight through writeString, which records null by itself, so they carry
 * no flag. Each Long id is preceded by a 0/1 presence flag. The Creator has to read the six fields
 * in the same order they are written.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class LiveRoomRoleChangeMessage(    //原角色
    var oldRole: String?,    //新角色
    var role: String?,    //房间ID
    var roomId: Long?,    //执行操作用户id
    var userId: Long?,    //目标用户id
    var targetId: Long?,    //目标内容
    var targetContent: String?
) : Parcelable {

    /**
     * Example: roomId 5, userId null and targetId 9 are written as 1, 5, 0, 1, 9, between the two
     * role strings and targetContent.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(oldRole)
            writeString(role)
            val roomId = this@LiveRoomRoleChangeMessage.roomId
            if (roomId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(roomId)
            }
            val userId = this@LiveRoomRoleChangeMessage.userId
            if (userId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(userId)
            }
            val targetId = this@LiveRoomRoleChangeMessage.targetId
            if (targetId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(targetId)
            }
            writeString(targetContent)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRoomRoleChangeMessage> = Creator()
    }

    class Creator : Parcelable.Creator<LiveRoomRoleChangeMessage> {
        override fun createFromParcel(parcel: Parcel): LiveRoomRoleChangeMessage {
            // Kotlin evaluates the constructor arguments left to right, so each readInt flag is
            // consumed just before its readLong. The arguments line up positionally with oldRole,
            // role, roomId, userId, targetId and targetContent.
            val result = LiveRoomRoleChangeMessage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString()
            )
            return result
        }

        override fun newArray(size: Int): Array<LiveRoomRoleChangeMessage?> {
            val arr = arrayOfNulls<com.caldetia.android.data.model.LiveRoomRoleChangeMessage>(size)
            return arr
        }
    }
}
