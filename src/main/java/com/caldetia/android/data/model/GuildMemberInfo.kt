/*
 * Holds a member's avatarUrl, nick, userId and value and writes them to a Parcel in that field
 * order, and Creator reads them back in the same order. The strings rely on Parcel's own null
 * handling. The nullable Long needs an explicit int flag in front of it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param avatarUrl 头像
 * @param nick 昵称
 * */
data class GuildMemberInfo(
    var avatarUrl: String?,

    var nick: String?,

    var userId: Long?,

    var value: String?,

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeString(nick)
        // For userId = 42 the parcel gets int 1 and then long 42. For null it gets only int 0, and
        // the reader then skips readLong, so the value string that follows stays aligned.
        val userIdValue = userId
        if (userIdValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userIdValue)
        }
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<GuildMemberInfo> {
        override fun createFromParcel(parcel: Parcel): GuildMemberInfo {
            return GuildMemberInfo(
                parcel.readString(),parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GuildMemberInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuildMemberInfo> = Creator()
    }
}
