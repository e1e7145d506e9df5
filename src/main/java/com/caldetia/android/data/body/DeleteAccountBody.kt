/*
 * Holds an optional cause and reason for an account deletion request, and moves them through an
 * Android Parcel as two nullable strings.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

data class DeleteAccountBody(
    val cause: String?,
    val reason: String?,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cause)
        parcel.writeString(reason)
    }
    companion object CREATOR : Parcelable.Creator<DeleteAccountBody> {
        override fun createFromParcel(parcel: Parcel): DeleteAccountBody {
            // Reads the strings in the order writeToParcel wrote them, cause first; changing the
            // order on only one side would swap the two fields.
            return DeleteAccountBody(
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<DeleteAccountBody?> {
            return arrayOfNulls(size)
        }
    }
}
