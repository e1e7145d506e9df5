/*
 * Holds a matched player's id, profile and flags and carries them through a Parcel. Every field is
 * nullable: writeValue and readValue keep null for the numbers and the Boolean, and writeString
 * and readString keep it for the texts.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A player matched to a flash order, as the match cards show them.
 */
data class FlashOrderUserInfo(
    val userId: Long? = null,
    val nick: String? = null,
    val avatar: String? = null,
    val gender: Int? = null,
    val age: Int? = null,
    val verifyType: Int? = null,
    val isWool: Boolean? = null,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. gender, age and verifyType are all Int?, so
     * swapping two of them in only one method would pass unnoticed and mix up their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(FlashOrderUserInfo::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(FlashOrderUserInfo::class.java.classLoader) as Int?,
        parcel.readValue(FlashOrderUserInfo::class.java.classLoader) as Int?,
        parcel.readValue(FlashOrderUserInfo::class.java.classLoader) as Int?,
        parcel.readValue(FlashOrderUserInfo::class.java.classLoader) as Boolean?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeValue(gender)
        parcel.writeValue(age)
        parcel.writeValue(verifyType)
        parcel.writeValue(isWool)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlashOrderUserInfo> {
        override fun createFromParcel(parcel: Parcel): FlashOrderUserInfo = FlashOrderUserInfo(parcel)

        override fun newArray(size: Int): Array<FlashOrderUserInfo?> = arrayOfNulls(size)
    }
}
