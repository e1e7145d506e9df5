/*
 * Carries a tip text, a color string and an optional action string, and parcels them as three
 * nullable strings in the order tip, color, action.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MsgColorTip(
    var tip: String?,
    var color: String?,
    var action: String? = null
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(color)
        parcel.writeString(action)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgColorTip> {
        override fun createFromParcel(parcel: Parcel): MsgColorTip {
            // Reads in the same order writeToParcel writes, and swapping any two reads would put
            // values into the wrong fields.
            return MsgColorTip(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MsgColorTip?> {
            return arrayOfNulls(size)
        }
    }

}
