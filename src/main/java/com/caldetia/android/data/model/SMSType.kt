/*
 * Carries a required string and an optional Boolean through a Parcel. It writes the string, then a
 * presence int and a 1 or 0 value for hspw, and the constructor reads them back in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SMSType(
    val smsType: String,
    val hspw: Boolean?
) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(smsType)
        if (hspw == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hspw) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SMSType> {
        override fun createFromParcel(parcel: Parcel): SMSType {
            return SMSType(parcel)
        }

        override fun newArray(size: Int): Array<SMSType?> {
            return arrayOfNulls(size)
        }
    }
}
