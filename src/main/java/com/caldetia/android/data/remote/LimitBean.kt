/*
 * Holds a nullable modify flag, a tip text and a gender code, with helpers that test the code and
 * Parcelable support for all three fields.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class LimitBean(val modify: Boolean?, val tip: String?, val gender: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Only the exact string "1" counts as male; null or any other value yields false.
     */
    val isMale: Boolean
        get() {
            return if (gender == null) {
                false
            } else {
                gender == "1"
            }
        }

    /**
     * Uses the same rule as isMale but with "2", so a null or unknown code is neither male nor
     * female.
     */
    fun isFemale(): Boolean {
        return if (gender == null) {
            false
        } else {
            gender == "2"
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 or 0. So true
        // is written as 1,1 and false as 1,0.
        if (modify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (modify) 1 else 0)
        }
        parcel.writeString(tip)
        parcel.writeString(gender)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<LimitBean> = object : Parcelable.Creator<LimitBean> {
            override fun createFromParcel(parcel: Parcel): LimitBean {
                val modifyInt = parcel.readInt()
                val modify =
                    if (modifyInt == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                return LimitBean(modify, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LimitBean?> = arrayOfNulls(size)
        }
    }
}
