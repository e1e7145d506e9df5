/*
 * Carries an online count and a list of VideoRoomTopUser entries through an Android Parcel.
 * writeToParcel puts a 0/1 presence flag before each nullable field, and the Parcel constructor
 * reads those flags back in the same sequence, so both sides must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * ランキング情報を取得し、総在線人数
 * */
data class VideoRoomTopUsers(
    var onlineCount: Int?,//在线人数
    var topUserList: MutableList<VideoRoomTopUser>?//贡献值用户列表
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, which keeps the reads in the order
     * writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // 先读数量，再逐个读取
            val size = parcel.readInt()
            val list = ArrayList<VideoRoomTopUser>(size)
            for (i in 0 until size) {
                list.add(VideoRoomTopUser.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val count = onlineCount
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        val users = topUserList
        if (users == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With onlineCount 5 and two users, the parcel starts 1, 5, 1, 2 and then holds both
            // users' data; a null list writes only 0.
            parcel.writeInt(users.size)
            for (user in users) {
                user.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoRoomTopUsers> {
        override fun createFromParcel(parcel: Parcel): VideoRoomTopUsers {
            return VideoRoomTopUsers(parcel)
        }

        override fun newArray(size: Int): Array<VideoRoomTopUsers?> {
            return arrayOfNulls(size)
        }
    }

}
