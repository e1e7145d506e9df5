/*
 * Moves one SVIP user of a voice room through a Parcel by hand: writeToParcel writes the five
 * fields in declaration order, and CREATOR rebuilds the item through the Parcel constructor, which
 * reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An SVIP user present in a voice room.
 */
data class VoiceRoomSVIPItem(
    val userId: Long? = null,
    val nick: String? = null,
    val avatarUrl: String? = null,
    val svipLevel: Int? = null,
    val vipLevel: Int? = null,
) : Parcelable {
    /**
     * readValue with this class's loader keeps a null Long or Int apart from zero, paired with
     * writeValue in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(VoiceRoomSVIPItem::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(VoiceRoomSVIPItem::class.java.classLoader) as Int?,
        parcel.readValue(VoiceRoomSVIPItem::class.java.classLoader) as Int?,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(userId)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        parcel.writeValue(svipLevel)
        parcel.writeValue(vipLevel)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VoiceRoomSVIPItem> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomSVIPItem = VoiceRoomSVIPItem(parcel)

        override fun newArray(size: Int): Array<VoiceRoomSVIPItem?> = arrayOfNulls(size)
    }
}
