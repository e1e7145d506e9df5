/*
 * Carries a country code, a phone number and an optional extra string. It writes them to a Parcel
 * in that fixed order and reads them back the same way.
 */
package com.caldetia.android.ui.login.model

import android.os.Parcel
import android.os.Parcelable

class MobileNumber(
    val countryCode: String,
    val phoneNumber: String,
    val extra: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode)
        out.writeString(phoneNumber)
        out.writeString(extra)
    }

    class Creator : Parcelable.Creator<MobileNumber> {
        override fun createFromParcel(parcel: Parcel): MobileNumber {
            // Reads in the same order as writeToParcel; the !! makes a null country code or phone
            // number throw, while extra may stay null.
            return MobileNumber(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<MobileNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileNumber> = Creator()
    }
}
