/*
 * Holds one matched player's skill offer, with its price, rating and order counts, and moves it
 * through a Parcel field by field in declaration order. Numeric and Boolean fields go through
 * writeValue and readValue, so a null price or count stays null instead of turning into 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The skill a player matched to a flash order offers for it, with its price and promotion.
 */
data class FlashOrderUserSkill(
    val skillId: Int? = null,
    val skillName: String? = null,
    val price: Double? = null,
    val priceName: String? = null,
    val promoRequiredCount: Int? = null,
    val promoCount: Int? = null,
    val avgStar: Double? = null,
    val orderCount: Int? = null,
    val brickMini: String? = null,
    val allowLuckyWheel: Boolean? = null,
    /** The player's level name in this skill. */
    val levelName: String? = null,
) : Parcelable {
    /**
     * The eleven reads mirror writeToParcel line for line. price and avgStar are Double? and the
     * counts are Int?. A mismatch between types fails a cast at runtime, while a mismatch between
     * two fields of the same type swaps their values without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Double?,
        parcel.readString(),
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Int?,
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Int?,
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Double?,
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readValue(FlashOrderUserSkill::class.java.classLoader) as Boolean?,
        parcel.readString(),
    )

    /**
     * flags goes unused here because no nested Parcelable is written; every field is a string or a
     * boxed value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(skillId)
        parcel.writeString(skillName)
        parcel.writeValue(price)
        parcel.writeString(priceName)
        parcel.writeValue(promoRequiredCount)
        parcel.writeValue(promoCount)
        parcel.writeValue(avgStar)
        parcel.writeValue(orderCount)
        parcel.writeString(brickMini)
        parcel.writeValue(allowLuckyWheel)
        parcel.writeString(levelName)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FlashOrderUserSkill> {
        override fun createFromParcel(parcel: Parcel): FlashOrderUserSkill = FlashOrderUserSkill(parcel)

        override fun newArray(size: Int): Array<FlashOrderUserSkill?> = arrayOfNulls(size)
    }
}
