/*
 * Parcels a nullable Boolean sleeping flag as one or two ints, so null, false and true stay
 * distinct after unparcelling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UpdateSleepBody(
    var sleeping: Boolean?
) : Parcelable{
    /**
     * Null is stored as the single int 0, true as 1 then 1, and false as 1 then 0. Any nonzero
     * second int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the value is present
        val sleeping = this.sleeping
        if (sleeping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sleeping) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateSleepBody> {
        override fun createFromParcel(parcel: Parcel): UpdateSleepBody {
            return UpdateSleepBody(parcel)
        }

        override fun newArray(size: Int): Array<UpdateSleepBody?> {
            return arrayOfNulls(size)
        }
    }
}
