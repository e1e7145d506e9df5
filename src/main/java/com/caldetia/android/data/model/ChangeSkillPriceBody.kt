/*
 * Holds the skill, price and item identifiers and a price value as nullable strings, and makes
 * them Parcelable by writing the five strings in field order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field defaults to null, so a body can be built with only the identifiers a given change
 * needs.
 */
data class ChangeSkillPriceBody(
    var skillId: String? = null,
    var priceId: String? = null,
    var price: String? = null,
    /** The price item to change: kolItemId for a KOL's price, itemId otherwise. */
    var itemId: String? = null,
    var kolItemId: String? = null
) : Parcelable {
    /**
     * Each readString fills the next constructor parameter, so this order must match
     * writeToParcel, and adding or moving a field means changing both.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillId)
        parcel.writeString(priceId)
        parcel.writeString(price)
        parcel.writeString(itemId)
        parcel.writeString(kolItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangeSkillPriceBody> {
        override fun createFromParcel(parcel: Parcel): ChangeSkillPriceBody {
            return ChangeSkillPriceBody(parcel)
        }

        override fun newArray(size: Int): Array<ChangeSkillPriceBody?> {
            return arrayOfNulls(size)
        }
    }
}
