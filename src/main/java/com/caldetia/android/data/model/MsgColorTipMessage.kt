/*
 * Holds a tip text and a color string and parcels them as two nullable strings, tip first.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class MsgColorTipMessage(var tip: String?, var color: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tip)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgColorTipMessage> {
        override fun createFromParcel(parcel: Parcel): MsgColorTipMessage {
            // Reads the two strings in the order writeToParcel wrote them, and a null written by
            // writeString comes back as null.
            return MsgColorTipMessage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MsgColorTipMessage?> {
            return arrayOfNulls(size)
        }
    }

}
