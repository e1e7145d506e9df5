/*
 * Carries a gift-message user across Android components through a hand-written Parcel layout, and
 * can render its noble info as JSON through GsonConverter. writeToParcel and the Parcel
 * constructor walk the eight properties in declaration order, and CREATOR hands that constructor
 * to the framework.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.utils.GsonConverter

/**
 * A user as gift messages list senders and receivers: id, name, avatar, levels, nameplate and
 * noble info.
 */
data class UserBean(
    val userId: Long? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val vipLevel: Int? = null,
    val svipLevel: Int? = null,
    val boxId: Int? = null,
    val userNameplateInfo: String? = null,
    val nobleInfo: NobleSimpleInfo? = null,
) : Parcelable {
    /**
     * Reads by position: userId, the three levels and nobleInfo come back through readValue casts,
     * so a null written by writeValue returns as null rather than 0. nobleInfo is written with
     * writeValue, which only accepts types that Parcel knows how to write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(UserBean::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(UserBean::class.java.classLoader) as Int?,
        parcel.readValue(UserBean::class.java.classLoader) as Int?,
        parcel.readValue(UserBean::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(UserBean::class.java.classLoader) as NobleSimpleInfo?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeValue(vipLevel)
        parcel.writeValue(svipLevel)
        parcel.writeValue(boxId)
        parcel.writeString(userNameplateInfo)
        parcel.writeValue(nobleInfo)
    }

    override fun describeContents(): Int = 0

    /**
     * The noble info as JSON, the form chat messages carry it in; null without one.
     */
    fun getNobleInfoJson(): String? = nobleInfo?.let { GsonConverter.toJson(it) }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean = UserBean(parcel)

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }
}
