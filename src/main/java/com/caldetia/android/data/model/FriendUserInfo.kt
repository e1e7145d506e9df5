/*
 * Holds one suggested player's profile and badge flags and carries them through a Parcel in
 * declaration order. Only isChat is a var, so a screen can change whether chat is allowed on the
 * same instance. Because isChat is a constructor property, changing it also changes equals and
 * hashCode.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A player suggested in the friends list: who they are, where they are and which badges they
 * earned (real person, identity, phone), and whether the viewer may chat with them.
 */
data class FriendUserInfo(
    val playerId: Long? = null,
    val nick: String? = null,
    val avatarUrl: String? = null,
    val gender: Int? = null,
    val age: Int? = null,
    val city: String? = null,
    val isSameCity: Boolean? = null,
    val isActive: Boolean? = null,
    var isChat: Boolean? = null,
    val isRealPeople: Boolean? = null,
    val isIdentity: Boolean? = null,
    val isPhone: Boolean? = null,
) : Parcelable {
    /**
     * Twelve reads that match writeToParcel. The six Boolean? flags sit in a row, so their order
     * here and in writeToParcel must agree exactly; otherwise a flag lands on the wrong badge with
     * no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Int?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
        parcel.readValue(FriendUserInfo::class.java.classLoader) as Boolean?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(playerId)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        parcel.writeValue(gender)
        parcel.writeValue(age)
        parcel.writeString(city)
        parcel.writeValue(isSameCity)
        parcel.writeValue(isActive)
        // Writes the current value of isChat, so a parcel copy carries any change made after
        // construction.
        parcel.writeValue(isChat)
        parcel.writeValue(isRealPeople)
        parcel.writeValue(isIdentity)
        parcel.writeValue(isPhone)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FriendUserInfo> {
        override fun createFromParcel(parcel: Parcel): FriendUserInfo = FriendUserInfo(parcel)

        override fun newArray(size: Int): Array<FriendUserInfo?> = arrayOfNulls(size)
    }
}
