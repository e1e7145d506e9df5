/*
 * Carries one room's host profile, stream channel and token, text, counters, flags and start time
 * across Android component boundaries as a Parcelable. writeToParcel writes the twenty fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order, so both
 * lists must always change together. Booleans travel as ints, and CREATOR is the hook Android uses
 * to rebuild instances.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GameRoom(
    val userId: Long,
    val userNick: String,
    val userAvatarUrl: String,
    val skillId: Int,
    val playId: Long,
    val streamChannel: String,
    val streamToken: String,
    val title: String,
    val announcement: String,
    val userCount: Int,
    val totalUser: Int,
    val totalJoinTimes: Int,
    val isPublic: Boolean,
    val isOperation: Boolean,
    val isServing: Boolean,
    val startTime: Long,
    val isFull: Boolean,
    val statusName: String?,
    val shareUrl: String?,
    val roomUserId: String?
) : Parcelable {
    /**
     * Each read must match the type and position of its write, or every later field shifts. The !!
     * on the first six strings throws NullPointerException if a parcel holds null there, while the
     * last three strings stay nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(userNick)
        parcel.writeString(userAvatarUrl)
        parcel.writeInt(skillId)
        parcel.writeLong(playId)
        parcel.writeString(streamChannel)
        parcel.writeString(streamToken)
        parcel.writeString(title)
        parcel.writeString(announcement)
        parcel.writeInt(userCount)
        parcel.writeInt(totalUser)
        parcel.writeInt(totalJoinTimes)
        // True is written as 1 and false as 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeInt(if (isOperation) 1 else 0)
        parcel.writeInt(if (isServing) 1 else 0)
        parcel.writeLong(startTime)
        parcel.writeInt(if (isFull) 1 else 0)
        // These nullable strings need no presence flag, because writeString accepts null and
        // readString returns it.
        parcel.writeString(statusName)
        parcel.writeString(shareUrl)
        parcel.writeString(roomUserId)
    }

    /**
     * Zero declares that no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameRoom> {
        override fun createFromParcel(parcel: Parcel): GameRoom {
            return GameRoom(parcel)
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable machinery to fill.
         */
        override fun newArray(size: Int): Array<GameRoom?> {
            return arrayOfNulls(size)
        }
    }
}
