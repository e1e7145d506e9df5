/*
 * Holds one price option as nullable strings and flags and copies it into and out of an Android
 * Parcel. writeToParcel and the Parcel constructor must use the same field order, so adding or
 * reordering a field means changing both. The isItem and get...String helpers turn null into false
 * or an empty string for callers.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillPriceRow(
    var id: String?,
    var price: String?,
    var priceName: String?,
    var minLevel: String?,
    var startScore: String?,
    var selected: Boolean?,
    var available: Boolean?,
    var priceTip: String?
) : Parcelable {

    /**
     * Each nullable Boolean reads a presence int first, and a second int is read only when that
     * int is non-zero, so a null leaves the stream one int shorter.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    fun isItemSelected(): Boolean {
        return selected ?: false
    }

    fun isItemAvailable(): Boolean {
        return available ?: false
    }

    fun getStartScoreString(): String {
        return startScore ?: ""
    }

    fun getPriceTipString(): String {
        return priceTip ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(priceName)
        parcel.writeString(minLevel)
        parcel.writeString(startScore)
        // selected = false writes 1 then 0, while null writes only 0, which matches the two-step
        // read in the Parcel constructor.
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (selected!!) 1 else 0)
        }
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available!!) 1 else 0)
        }
        parcel.writeString(priceTip)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkillPriceRow> {
        override fun createFromParcel(parcel: Parcel): SkillPriceRow = SkillPriceRow(parcel)
        override fun newArray(size: Int): Array<SkillPriceRow?> = arrayOfNulls(size)
    }
}
