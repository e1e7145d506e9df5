/*
 * Carries a game award message as a Parcelable and can turn its game settings into a config
 * request body. Writing and reading follow one fixed field order. roomId is the only nullable
 * number, and it uses an int presence flag before its Long; every other field is a string.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 百顺中奖消息
 */
data class BaiShunAwardMessage(
    var gameId: String?,
    var confId: String?,
    var gameChannel: String?,
    var area: String?,
    var roomId: Long?,
    var centerKey: String?,
    var nickname: String?,  //获奖用户昵称
    var diamonds: String?,
    var userId: String?,    //获奖用户标识
    var gameIcon: String?,
    var gameName: String?,
) : Parcelable {
    /**
     * Must read in exactly the order writeToParcel writes. A roomId flag of 0 restores null
     * without reading a Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(confId)
        parcel.writeString(gameChannel)
        parcel.writeString(area)
        // Writes 1 and the Long when roomId is set, or only 0 when it is null, matching the takeIf
        // check in the constructor.
        roomId?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0);
        parcel.writeString(centerKey)
        parcel.writeString(nickname)
        parcel.writeString(diamonds)
        parcel.writeString(userId)
        parcel.writeString(gameIcon)
        parcel.writeString(gameName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Copies gameId, confId, gameChannel, area, roomId and centerKey into a new
     * BaiShunGetConfigBody in that order. nickname, diamonds, userId, gameIcon and gameName are
     * not passed.
     */
    fun getBaiShunGetConfigBody(): BaiShunGetConfigBody {
        return BaiShunGetConfigBody(gameId, confId, gameChannel, area, roomId, centerKey)
    }


    companion object CREATOR : Parcelable.Creator<BaiShunAwardMessage> {
        override fun createFromParcel(parcel: Parcel): BaiShunAwardMessage {
            return BaiShunAwardMessage(parcel)
        }

        override fun newArray(size: Int): Array<BaiShunAwardMessage?> {
            return arrayOfNulls(size)
        }
    }
}
