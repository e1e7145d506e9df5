/*
 * Carries the three optional strings of an account verification request through a Parcel. Each
 * field defaults to null, so callers can pass only the ones they have.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VerifyAccountRequest(
    val password: String? = null,
    val countryCode: String? = null,
    val verifyCode: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifyAccountRequest> {
        override fun createFromParcel(parcel: Parcel): VerifyAccountRequest {
            // Reads in the same order writeToParcel writes: password, countryCode, verifyCode; a
            // null written by writeString reads back as null.
            return VerifyAccountRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyAccountRequest?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(password)
        parcel.writeString(countryCode)
        parcel.writeString(verifyCode)
    }
}
