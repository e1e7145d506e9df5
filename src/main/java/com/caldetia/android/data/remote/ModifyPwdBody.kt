/*
 * Holds the four nullable strings of a password-change request and parcels them in a fixed order:
 * modifyType, resultToken, oldPwd, newPwd.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class ModifyPwdBody constructor(
    val modifyType: String?,
    val resultToken: String?,
    val oldPwd: String?,
    val newPwd: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null and readString returns it, so no presence flags are
        // needed; reordering these writes without the matching reads would swap fields without any
        // error.
        parcel.writeString(modifyType)
        parcel.writeString(resultToken)
        parcel.writeString(oldPwd)
        parcel.writeString(newPwd)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ModifyPwdBody> {
        override fun createFromParcel(parcel: Parcel): ModifyPwdBody {
            return ModifyPwdBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ModifyPwdBody?> {
            return arrayOfNulls(size)
        }
    }

}
