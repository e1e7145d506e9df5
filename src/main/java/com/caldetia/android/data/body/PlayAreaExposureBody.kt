/*
 * Carries an area name, an optional banner id and a click flag through Parcels; the nullable and
 * boolean fields become int markers, so the constructor reverses writeToParcel step by step.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.ui.follow.FollowUtils

data class PlayAreaExposureBody(
    val area: String,
    val bannerId: Long?,
    val click: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        // A 0 marker tells the reader that no long follows, so a null banner id writes only that
        // int.
        if (bannerId == null){
            parcel.writeInt(0)
        }else{
            FollowUtils.writeIntAndLong(parcel,1,bannerId)
        }
        // click is stored as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (click) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlayAreaExposureBody> {
        override fun createFromParcel(parcel: Parcel): PlayAreaExposureBody {
            return PlayAreaExposureBody(parcel)
        }

        override fun newArray(size: Int): Array<PlayAreaExposureBody?> {
            return arrayOfNulls(size)
        }
    }

}
