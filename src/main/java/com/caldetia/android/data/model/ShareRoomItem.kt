/*
 * Represents a shared voice room entry together with its room info and the users on mic, and
 * decides whether the room counts as closed. It has no Parcel constructor:
 * CREATOR.createFromParcel reads the fields inline, in writeToParcel's order. Nested room info and
 * each mic user are handled by their own writeToParcel and CREATOR, so the nested layouts stay in
 * step.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ShareRoomItem(
    val content: String?,
    val roomId: Long?,
    val roomName: String?,
    val roomInfo: ShareRoomInfo?,
    var onMicUsers: List<ShareRoomMicUser>?
) : Parcelable {

    /**
     * The room is closed when info is missing, allowEnter is null or false, or isOpen fails. For
     * example, allowEnter true with start and end both 0 counts as open.
     */
    fun isVoiceRoomClosed() : Boolean {
        return roomInfo == null || roomInfo.allowEnter != true || !roomInfo.isOpen()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        if (roomId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        parcel.writeString(roomName)
        // The nested info is written inline after its flag, so the reader must call
        // ShareRoomInfo's creator at this same point.
        if (roomInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            roomInfo.writeToParcel(parcel, flags)
        }
        // presence flag, size, then each user without a per-item marker
        val micUsers = onMicUsers
        if (micUsers == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(micUsers.size)
            for (user in micUsers) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ShareRoomItem> {
        override fun createFromParcel(parcel: Parcel): ShareRoomItem {
            return parcel.run {
                val content = readString()
                // A flag of 0 restores null; any other value means a long follows.
                val roomId = if (readInt() == 0) null else readLong()
                val roomName = readString()
                val roomInfo = if (readInt() == 0) null else ShareRoomInfo.CREATOR.createFromParcel(this)
                var onMicUsers: ArrayList<ShareRoomMicUser>? = null
                // A flag of 0 keeps onMicUsers null, so an absent list and an empty list stay
                // distinct after the round trip. The size then drives exactly that many nested
                // reads.
                if (readInt() != 0) {
                    val size = readInt()
                    onMicUsers = ArrayList(size)
                    for (i in 0 until size) {
                        onMicUsers.add(ShareRoomMicUser.CREATOR.createFromParcel(this))
                    }
                }
                ShareRoomItem(
                    content,
                    roomId,
                    roomName,
                    roomInfo,
                    onMicUsers
                )
            }
        }

        override fun newArray(size: Int): Array<ShareRoomItem?> {
            return arrayOfNulls(size)
        }
    }


}
