/*
 * Parcelable pair of a country code and an optional gender. The code goes through writeString, and
 * gender is written as a 0/1 presence flag followed by its value when present. Both are read back
 * in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

class SkillApplied constructor(
    val countryIsoCode: String?,
    val gender: Int?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(countryIsoCode)
		if (gender == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(gender.toInt())
		}
	}

	companion object {
		@JvmField val CREATOR = object : Parcelable.Creator<SkillApplied> {
			override fun createFromParcel(parcel: Parcel) = SkillApplied(
			    parcel.readString(),
			    if (parcel.readInt() == 0)
        null else parcel.readInt()
			)

			override fun newArray(size: Int): Array<SkillApplied?>
					= arrayOfNulls(size)
		}
	}
}
