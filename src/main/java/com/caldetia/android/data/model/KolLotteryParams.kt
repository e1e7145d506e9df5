/*
 * Packs a lottery request's kol id, nick, avatar, skill, price name and optional source into a
 * Parcel, and rebuilds it by reading the fields back in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class KolLotteryParams(
    val kolId: Long,
    val nick: String,
    val avatar: String,
    val skillId: Int,
    val skillName: String,
    val priceName: String,
    var source: String? = ""
) : Parcelable {
    /**
     * The write order here must match the read order in createFromParcel. Only source is written
     * as a possibly null string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(kolId)
        parcel.writeString(nick)
        parcel.writeString(avatar)
        parcel.writeInt(skillId)
        parcel.writeString(skillName)
        parcel.writeString(priceName)
        parcel.writeString(source)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<KolLotteryParams> {
        /**
         * The five non-null String reads use !!, so a parcel holding null in any of them throws
         * instead of building an object.
         */
        override fun createFromParcel(parcel: Parcel) = KolLotteryParams(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<KolLotteryParams>(size)
    }
}
