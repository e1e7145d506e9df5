/*
 * Carries promotion counts and an availability flag as nullable strings and a nullable Boolean,
 * and copies them into and out of a Parcel in one fixed field order that writeToParcel and the
 * Parcel constructor share.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillPromo(
    var id: String?,
    var orderedCount : String?,
    var promoCount : String?,
    var available: Boolean?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    fun isItemAvailable(): Boolean {
        return available ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderedCount)
        parcel.writeString(promoCount)
        // A non-null flag takes two ints, presence then value, and a null takes one, so the
        // constructor skips the second read when presence is 0.
        if (available == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (available!!) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SkillPromo> {
        override fun createFromParcel(parcel: Parcel): SkillPromo {
            return SkillPromo(parcel)
        }

        override fun newArray(size: Int): Array<SkillPromo?> {
            return arrayOfNulls(size)
        }
    }
}
