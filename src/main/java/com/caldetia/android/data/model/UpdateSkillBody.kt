/*
 * Wraps one nullable skillIds string as a Parcelable. The secondary constructor, called by the
 * CREATOR, reads exactly the single string that writeToParcel writes.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateSkillBody(var skillIds:String?):Parcelable{
    /**
     * Must read the same number and kind of values that writeToParcel writes, or later reads from
     * a shared parcel would shift.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(skillIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateSkillBody> {
        override fun createFromParcel(parcel: Parcel): UpdateSkillBody {
            return UpdateSkillBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateSkillBody?> {
            return arrayOfNulls(size)
        }
    }
}
