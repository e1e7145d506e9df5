/*
 * Carries one user's avatar, follow flag, gender, nickname and id, and lets Android move it
 * between components as a Parcel. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order, because a Parcel is read back in sequence and has no field names.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class RoomMicUser(
    val avatarUrl: String?,
    var follow: Boolean?,
    val gender: Int?,
    val nickname: String?,
    val userId: Long?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(avatarUrl)
        // Each nullable number is written as a presence int (0 = null, 1 = present), followed by
        // the value only when present. A null follow costs one int, and a true follow writes 1 and
        // then 1.
        if (follow == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (requireNotNull(follow)) 1 else 0)
        }
        if (gender == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(requireNotNull(gender))
        }
        writeString(nickname)
        if (userId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(requireNotNull(userId))
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<RoomMicUser> {
        override fun createFromParcel(source: Parcel) = RoomMicUser(
            avatarUrl = source.readString(),
            follow = if (source.readInt() != 0) source.readInt() != 0 else null,
            gender = if (source.readInt() != 0) source.readInt() else null,
            nickname = source.readString(),
            userId = if (source.readInt() != 0) source.readLong() else null
        )
        override fun newArray(size: Int): Array<RoomMicUser?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomMicUser> = Creator()
    }
}
