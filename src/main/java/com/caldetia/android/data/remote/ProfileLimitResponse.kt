/*
 * Carries two optional limit values between Android components through a Parcel, writing each as
 * an int presence flag (0 for null, 1 otherwise) followed by that object's own parcel data; the
 * parcel constructor must read in the same order writeToParcel writes, nick limit first, then
 * gender limit.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class ProfileLimitResponse(
    val nickLimit: LimitBean?,
    val genderLimit: LimitBean?
): Parcelable {

    /**
     * Each readInt consumes one presence flag, and an object body is read only when its flag is
     * nonzero, so a null nickLimit leaves the cursor directly at the gender flag.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else LimitBean.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LimitBean.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (nickLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nickLimit.writeToParcel(parcel, flags)
        }
        if (genderLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            genderLimit.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileLimitResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileLimitResponse {
            return ProfileLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProfileLimitResponse?> {
            return arrayOfNulls(size)
        }
    }

}
