/*
 * Wraps a server reply of status, message and an optional UserResponse from the JSON "data" key.
 * It is flattened to a Parcel and rebuilt from it in one fixed field order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.UserResponse
import com.squareup.moshi.Json

data class UserProfileResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val userBasicInfo: UserResponse? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // A 0 marker records an absent body, and createFromParcel then skips UserResponse.CREATOR
        // entirely.
        if (userBasicInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            userBasicInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserProfileResponse> {
        override fun createFromParcel(parcel: Parcel): UserProfileResponse {
            return UserProfileResponse(
                status = parcel.readInt(),
                msg = parcel.readString()!!,
                userBasicInfo = if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfileResponse?> = arrayOfNulls(size)
    }
}
