/*
 * Carries one nullable picture string across Android parcels. The secondary constructor reads
 * exactly the one string that writeToParcel writes, and CREATOR unparcels through it.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SkillMomentDress(val pic: String?) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null pic is written as a null string and reads back as null.
        parcel.writeString(pic)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkillMomentDress> {
        override fun createFromParcel(parcel: Parcel): SkillMomentDress {
            return SkillMomentDress(parcel)
        }

        override fun newArray(size: Int): Array<SkillMomentDress?> {
            return arrayOfNulls(size)
        }
    }
}
