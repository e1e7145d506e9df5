/*
 * Bundles seven nullable strings, among them a country code, mobile number and verify code, so
 * they can travel through an Android Parcel. writeToParcel writes the strings in declaration
 * order, and the private constructor, reached through CREATOR, reads them back in that same order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class LoginByCodeBody(
    var countryCode: String?,
    var mobile: String?,
    var verifyCode: String?,
    var sourceUser: String?,
    var sourceReferralToken: String?,
    var sourceInfo: String?,
    var afParam: String?
) : Parcelable {
    /**
     * Each readString call consumes the next string, so reordering these lines or the writes would
     * shift every later value into the wrong property.
     */
    private constructor(parcel: Parcel) : this(
        countryCode = parcel.readString(),
        mobile = parcel.readString(),
        verifyCode = parcel.readString(),
        sourceUser = parcel.readString(),
        sourceReferralToken = parcel.readString(),
        sourceInfo = parcel.readString(),
        afParam = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(mobile)
        parcel.writeString(verifyCode)
        parcel.writeString(sourceUser)
        parcel.writeString(sourceReferralToken)
        parcel.writeString(sourceInfo)
        parcel.writeString(afParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginByCodeBody> {
        override fun createFromParcel(parcel: Parcel): LoginByCodeBody {
            return LoginByCodeBody(parcel)
        }

        override fun newArray(size: Int): Array<LoginByCodeBody?> {
            return arrayOfNulls(size)
        }
    }
}
