/*
 * Parcels a user's avatar, nickname, role string, optional id and a revoke flag. roleType maps the
 * role string through getVoiceRoomRoleType on every access.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class RoomRoleDatas(
    val avatarUrl: String?,
    val nick: String?,
    val roomRole: String?,
    val userId: Long?,
    val revokeRoomRole: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    val roleType: VoiceRoomRoleType
        get() = getVoiceRoomRoleType(roomRole)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        parcel.writeString(roomRole)
        // The constructor reads an int flag and then a long only when that flag is nonzero. The
        // helper must therefore emit 1 followed by the id, in that order.
        if (userId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(parcel, 1, this.userId)
        // revokeRoomRole goes out as 1 or 0 and is read back as true for any nonzero value. It
        // defaults to false.
        parcel.writeInt(if (revokeRoomRole) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomRoleDatas> {
            override fun createFromParcel(parcel: Parcel): RoomRoleDatas {
                return RoomRoleDatas(parcel)
            }

            override fun newArray(size: Int): Array<RoomRoleDatas?> {
                return arrayOfNulls(size)
            }
        }
    }
}
