/*
 * Carries a possibly null UserMobile through a Parcel. writeToParcel writes a 1/0 presence flag
 * and then the UserMobile's own data, and CREATOR reads the flag first, calling UserMobile.CREATOR
 * only when the flag is non-zero.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class UserMobileWrapper(
    val userMobile: UserMobile?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userMobile != null) {
            parcel.writeInt(1)
            userMobile.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserMobileWrapper> {
        /**
         * Reads must mirror writeToParcel: the flag first, then the UserMobile data, or later
         * reads from the same Parcel start at the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): UserMobileWrapper = UserMobileWrapper(
            userMobile = if (parcel.readInt() == 0) {
                null
            } else {
                UserMobile.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<UserMobileWrapper?> = arrayOfNulls(size)
    }
}
