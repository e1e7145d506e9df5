/*
 * Packs a user's nick and avatar URL into an Android Parcel and rebuilds the user from one, with
 * either string allowed to be null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GiftNamingUser(
    val nick: String?,
    val avatarUrl: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<GiftNamingUser> = object : Parcelable.Creator<GiftNamingUser> {
            override fun createFromParcel(parcel: Parcel) = GiftNamingUser(
                nick = parcel.readString(),
                avatarUrl = parcel.readString()
            )

            override fun newArray(size: Int): Array<out GiftNamingUser?> =
                arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, nick first and then
        // avatarUrl, because Parcel values carry no names.
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
    }
}
