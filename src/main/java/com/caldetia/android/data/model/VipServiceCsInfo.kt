/*
 * Holds a contact's user ID, nickname, avatar and optional player flag, writes them to a Parcel in
 * that order and reads them back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * VIP专属客服
 */
data class VipServiceCsInfo(
    val userId: Long,   // 客服ID
    val nick: String,   // 客服昵称
    val avatar: String, // 客服头像
    val player: Boolean?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        // A null player writes only 0; true writes 1, 1 and false writes 1, 0, which the
        // constructor maps back to null, true or false.
        val playerValue = player
        if (playerValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (playerValue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipServiceCsInfo> {
        override fun createFromParcel(parcel: Parcel): VipServiceCsInfo {
            return VipServiceCsInfo(parcel)
        }

        override fun newArray(size: Int): Array<VipServiceCsInfo?> {
            return arrayOfNulls(size)
        }
    }

}
