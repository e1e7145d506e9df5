/*
 * Wraps a server reply of status, message and an optional UserProfileInfo from the JSON "data"
 * key. It writes them to a Parcel and rebuilds them in the same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.UserProfileInfo
import com.squareup.moshi.Json

data class UserProfileInfoResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val userProfileInfo: UserProfileInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (userProfileInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // This is written only after the 1 marker, so the reader calls UserProfileInfo.CREATOR
            // only when that marker is non-zero.
            userProfileInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserProfileInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserProfileInfoResponse {
            return UserProfileInfoResponse(
                status = parcel.readInt(),
                msg = parcel.readString()!!,
                userProfileInfo = if (parcel.readInt() == 0) null else UserProfileInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfileInfoResponse?> = arrayOfNulls(size)
    }
}
