/*
 * Pairs a result type with a token and passes both through a Parcel as two strings.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VerifyAccountResult(
    val resultType: String?,
    val resultToken: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VerifyAccountResult> {
        override fun createFromParcel(parcel: Parcel): VerifyAccountResult {
            // Order must match writeToParcel, with type before token; a null string written there
            // reads back as null.
            return VerifyAccountResult(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyAccountResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(resultType)
        parcel.writeString(resultToken)
    }
}
