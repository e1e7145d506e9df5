/*
 * Holds an optional record of a follow event in a room and copies it to and from an Android
 * Parcel. writeToParcel writes the content string first, then each other field behind a presence
 * int, with the nested info objects written inline by their own writeToParcel.
 * CREATOR.createFromParcel reads the same values in the same order, so the write and read
 * sequences must stay aligned field by field. Two getters give defaults for missing values.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable and mutable, so any field can be absent after parsing or unparceling.
 */
data class FollowInRoomUnderTake(
    var content: String?,
    var followId: Long?,
    var followInfo: FollowInRoomFollowInfo?,
    var popSeconds: Int?,
    var roomId: Long?,
    var userId: Long?,
    var userInfo: FollowInRoomFollowInfo?,
    var isNewToGiftPack: Boolean?,
    var newForUpgradePack: Boolean?
): Parcelable {
    val contentValue get() = content ?: ""
    /**
     * Only null is replaced, so a null popSeconds gives 5, while an explicit 0 stays 0.
     */
    val serverPopSeconds get() = popSeconds ?: 5

    // Each nullable field after content is preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        val followId = followId
        if (followId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(followId)
        }
        val followInfo = followInfo
        if (followInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object goes straight into the same parcel with no length prefix. The
            // reader must therefore consume exactly its fields before the next presence flag.
            followInfo.writeToParcel(parcel, flags)
        }
        val popSeconds = popSeconds
        if (popSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(popSeconds)
        }
        val roomId = roomId
        if (roomId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(roomId)
        }
        val userId = userId
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId)
        }
        val userInfo = userInfo
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userInfo.writeToParcel(parcel, flags)
        }
        val isNewToGiftPack = isNewToGiftPack
        if (isNewToGiftPack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A Boolean takes two ints: true is written as 1,1, false as 1,0, and null as a single
            // 0.
            parcel.writeInt(if (isNewToGiftPack) 1 else 0)
        }
        val newForUpgradePack = newForUpgradePack
        if (newForUpgradePack == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (newForUpgradePack) 1 else 0)
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FollowInRoomUnderTake> {
        override fun createFromParcel(parcel: Parcel): FollowInRoomUnderTake {
            // Kotlin evaluates these arguments left to right, and each readInt consumes a presence
            // flag. Reordering a line here or in writeToParcel shifts every later value.
            return FollowInRoomUnderTake(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FollowInRoomFollowInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else FollowInRoomFollowInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Supplies an empty array of the requested size for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<FollowInRoomUnderTake?> {
            return arrayOfNulls(size)
        }
    }
}
