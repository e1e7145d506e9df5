/*
 * Moves four nullable, mutable strings through an Android Parcel, writing and reading them in
 * declaration order: countryCode, mobile, pwd, spt.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class SetPwdBody(
    var countryCode: String?,
    var mobile: String?,
    var pwd: String?,
    var spt: String?
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

    /**
     * Keep this order the same as in the parcel constructor, since Parcel strings carry no field
     * names; swapping two writes silently swaps the fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(pwd)
        parcel.writeString(spt)
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SetPwdBody> {
        override fun createFromParcel(parcel: Parcel): SetPwdBody {
            return SetPwdBody(parcel)
        }

        override fun newArray(size: Int): Array<SetPwdBody?> {
            return arrayOfNulls(size)
        }
    }

}
