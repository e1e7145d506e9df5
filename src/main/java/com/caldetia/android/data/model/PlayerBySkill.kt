/*
 * Holds one player's offer of a skill (profile, rating, audio sample, price and tags) as a
 * Parcelable that Android can pass between components. writeToParcel writes the fields in one
 * fixed order, and the Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in that same order. Both must change together. The nullable isActive is written as a
 * presence flag followed by its value.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class PlayerBySkill(
    val id: Long,
    val nick: String?,
    val avatarUrl: String?,
    val gender: Int,
    val skillType: Int,
    val skillAvgStar: Double,
    val skillOrderCount: Int,
    val skillAudioUrl: String?,
    val skillAudioSeconds: Int,
    val skillIntro: String?,
    val skillPrice: Double,
    val skillPriceName: String?,
    val skillTagList: List<String>?,
    val skillLevelName: String?,
    var isActive: Boolean?,
    var imUid: String? = "",
    var appVersion: String? = ""
): Parcelable {
    /**
     * Reads fields by position, so each read must match the type and slot of its write; a mismatch
     * shifts every later field. For isActive, a flag of 0 gives null and no second int is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeString(avatarUrl)
        parcel.writeInt(gender)
        parcel.writeInt(skillType)
        parcel.writeDouble(skillAvgStar)
        parcel.writeInt(skillOrderCount)
        parcel.writeString(skillAudioUrl)
        parcel.writeInt(skillAudioSeconds)
        parcel.writeString(skillIntro)
        parcel.writeDouble(skillPrice)
        parcel.writeString(skillPriceName)
        parcel.writeStringList(skillTagList)
        parcel.writeString(skillLevelName)
        // For example, true writes 1 then 1, while null writes only 0, making the record one int
        // shorter.
        parcel.writeInt(if (isActive != null) 1 else 0)
        isActive?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(imUid)
        parcel.writeString(appVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the class's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PlayerBySkill> {
        override fun createFromParcel(parcel: Parcel): PlayerBySkill {
            return PlayerBySkill(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PlayerBySkill?> {
            return arrayOfNulls(size)
        }
    }
}
