/*
 * Holds two nullable flags for gender and skill guidance and parcels each one as a presence flag
 * plus a 0/1 value. The show methods turn these flags into yes/no decisions, following the class
 * KDoc.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * @param genderGuided false时显示性别引导
 * @param skillGuided false时显示技能引导
 */
data class Guiding(val genderGuided: Boolean?, val skillGuided: Boolean?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Guiding> {
        override fun createFromParcel(parcel: Parcel): Guiding {
            return Guiding(parcel)
        }

        override fun newArray(size: Int): Array<Guiding?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Both fields read the layout written by writeToParcel; the two conditions are phrased
     * differently, but each reads the flag first and then the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (genderGuided == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (genderGuided) 1 else 0)
        }
        if (skillGuided == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (skillGuided) 1 else 0)
        }
    }

    /**
     * True only when genderGuided is exactly false; both null and true mean the guide is not
     * shown.
     */
    fun showGenderGuided(): Boolean {
        return genderGuided != null && genderGuided == false
    }

    /**
     * Same rule for skillGuided, so a missing value never triggers the skill guide.
     */
    fun showSkillGuided(): Boolean {
        return skillGuided != null && skillGuided == false
    }

}
