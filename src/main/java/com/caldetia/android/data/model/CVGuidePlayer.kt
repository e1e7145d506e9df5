/*
 * Holds a guide player's id, nick, avatar and gender, and flattens them into a Parcel in a fixed
 * order: the presence-marked id, the two strings, then the presence-marked gender.
 * createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * CV向导用户信息
 */
data class CVGuidePlayer(
    var userId: Long?,  // 用户id
    var nick: String?, // 用户昵称
    var avatarUrl: String?, // 用户头像地址
    var gender: Int?, // 性别，1男
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CVGuidePlayer> {
        override fun createFromParcel(parcel: Parcel): CVGuidePlayer {
            return CVGuidePlayer(
                if(parcel.readInt() == 0){
                    null
                }else{
                    parcel.readLong()
                },
                parcel.readString(),
                parcel.readString(),
                gender = if (parcel.readInt() != 0)  parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<CVGuidePlayer?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        userId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        // Strings need no marker because writeString and readString carry null themselves.
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        gender?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun toString(): String {
        return "CVGuidePlayer(userId=$userId, nick=$nick, avatarUrl=$avatarUrl, gender=$gender)"
    }


}
