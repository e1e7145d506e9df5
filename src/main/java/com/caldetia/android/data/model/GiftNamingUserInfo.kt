/*
 * Bundles the receiving and sending naming users with a local gift icon path and gift ID so the
 * whole set can travel as a Parcel. Every nullable field except the icon string is preceded by an
 * int flag, 0 for null and 1 for present. createFromParcel reads the flags and values in exactly
 * the order writeToParcel writes them, so the two methods must change together.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftNamingUserInfo(
    val namingRecvUser: GiftNamingUser?, //点单者的信息
    val namingSendUser: GiftNamingUser?, //下单者的信息
    var giftIconLocal: String?,// 礼物图标本地路径
    var giftIdLocal: Long?// 礼物ID
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<GiftNamingUserInfo> = object : Parcelable.Creator<GiftNamingUserInfo> {
            override fun createFromParcel(parcel: Parcel) = GiftNamingUserInfo(
                namingRecvUser = if (parcel.readInt() == 0)
                    null
                else
                    GiftNamingUser.CREATOR.createFromParcel(parcel),
                namingSendUser = if (parcel.readInt() == 0)
                    null
                else
                    GiftNamingUser.CREATOR.createFromParcel(parcel),
                giftIconLocal = parcel.readString(),
                giftIdLocal = if (parcel.readInt() == 0) null else parcel.readLong()
            )

            override fun newArray(size: Int): Array<out GiftNamingUserInfo?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (namingRecvUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested user is written inline with no marker of its own, so the reader calls
            // GiftNamingUser.CREATOR directly once it sees flag 1.
            namingRecvUser.writeToParcel(parcel, flags)
        }
        if (namingSendUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            namingSendUser.writeToParcel(parcel, flags)
        }
        parcel.writeString(giftIconLocal)
        // For giftIdLocal = 42 the parcel gets the int 1 and then the long 42; for null only the
        // int 0 is written.
        if (giftIdLocal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(giftIdLocal!!)
        }
    }
}
