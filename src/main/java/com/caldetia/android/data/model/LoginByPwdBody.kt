/*
 * Carries seven nullable strings, with a password where the code-based body has a verify code,
 * through an Android Parcel; writeToParcel and the private constructor behind CREATOR must list
 * the fields in the same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoginByPwdBody(
    var countryCode: String?,
    var mobile: String?,
    var pwd: String?,
    var sourceUser: String?,
    var sourceReferralToken: String?,
    var sourceInfo: String?,
    var afParam: String?
) : Parcelable {
    /**
     * Null fields round-trip as null because writeString records them, so no field needs a
     * default; a new field must be appended at the same position in both lists.
     */
    private constructor(parcel: Parcel) : this(
        countryCode = parcel.readString(),
        mobile = parcel.readString(),
        pwd = parcel.readString(),
        sourceUser = parcel.readString(),
        sourceReferralToken = parcel.readString(),
        sourceInfo = parcel.readString(),
        afParam = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(pwd)
        parcel.writeString(sourceUser)
        parcel.writeString(sourceReferralToken)
        parcel.writeString(sourceInfo)
        parcel.writeString(afParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginByPwdBody> {
        override fun createFromParcel(parcel: Parcel): LoginByPwdBody {
            return LoginByPwdBody(parcel)
        }

        override fun newArray(size: Int): Array<LoginByPwdBody?> {
            return arrayOfNulls(size)
        }
    }
}
