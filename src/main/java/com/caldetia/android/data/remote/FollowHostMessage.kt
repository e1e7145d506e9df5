/*
 * Represents a follow notice with content, nickname, target id and follow state, all nullable, and
 * copies it to and from a Parcel. The strings are written directly, while the id and the boolean
 * each get a 0/1 presence flag first.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class FollowHostMessage(
    var content: String?,
    var nick: String?,
    var targetId: Long?,
    var isFollowing: Boolean?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(nick)
        targetId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: apply {
            parcel.writeInt(0)
        }
        isFollowing?.let {
            parcel.writeInt(1)
            // The boolean is stored as an int: true writes 1 then 1, false writes 1 then 0, and
            // null writes a lone 0.
            parcel.writeInt(if (it) 1 else 0)
        } ?: apply {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<FollowHostMessage> {
        override fun createFromParcel(parcel: Parcel): FollowHostMessage {
            return FollowHostMessage(
                content = parcel.readString(),
                nick = parcel.readString(),
                targetId = if(parcel.readInt() == 0) null else parcel.readLong(),
                isFollowing = if(parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<FollowHostMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 when no target id is set, and isFollowingUser returns false when the state is
     * null.
     */
    fun getFollowingUserId() = targetId ?: 0L

    fun isFollowingUser() = isFollowing ?: false
}
