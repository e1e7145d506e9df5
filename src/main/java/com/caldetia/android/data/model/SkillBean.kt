/*
 * Moves a skill row between Android components through a hand-written Parcel layout. writeToParcel
 * and the Parcel constructor walk the twelve properties in declaration order, and CREATOR hands
 * that constructor to the framework. Strings use writeString and readString, while orderCount and
 * levelauth go through writeValue and readValue, which keep a type tag so that a null comes back
 * as null.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A skill a player offers, as the skill lists (manage skills, register purpose) show it; id is the
 * skill's id as a string.
 */
data class SkillBean(
    val id: String? = null,
    val name: String? = null,
    val skillType: String? = null,
    val mainIconUrl: String? = null,
    val brickIcon: String? = null,
    val price: String? = null,
    val priceName: String? = null,
    val avgStar: String? = null,
    val orderCount: Int? = null,
    val levelauth: Boolean? = null,
    val status: String? = null,
    val auditStatusName: String? = null,
) : Parcelable {
    /**
     * Reads by position only, so the ninth and tenth reads must stay readValue casts; a new
     * property has to be added at the same spot in writeToParcel, or every later value lands in
     * the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(SkillBean::class.java.classLoader) as Int?,
        parcel.readValue(SkillBean::class.java.classLoader) as Boolean?,
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(skillType)
        parcel.writeString(mainIconUrl)
        parcel.writeString(brickIcon)
        parcel.writeString(price)
        parcel.writeString(priceName)
        parcel.writeString(avgStar)
        parcel.writeValue(orderCount)
        parcel.writeValue(levelauth)
        parcel.writeString(status)
        parcel.writeString(auditStatusName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkillBean> {
        override fun createFromParcel(parcel: Parcel): SkillBean = SkillBean(parcel)

        override fun newArray(size: Int): Array<SkillBean?> = arrayOfNulls(size)
    }
}
