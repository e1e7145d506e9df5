/*
 * Wraps a server reply of status, message and an optional UserInfo taken from the JSON "data" key.
 * It writes them to a Parcel in a fixed order, and createFromParcel reads them back in that same
 * order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.UserInfo
import com.squareup.moshi.Json

data class UserInfoResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val userInfo: UserInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (userInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The UserInfo fields come straight after the 1 marker, so UserInfo.CREATOR must read
            // exactly what this call writes.
            userInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            val status = parcel.readInt()
            val msg = parcel.readString()
            val userInfo = if (parcel.readInt() == 0) null else UserInfo.CREATOR.createFromParcel(parcel)
            return UserInfoResponse(status, msg!!, userInfo)
        }

        override fun newArray(size: Int): Array<UserInfoResponse?> = arrayOfNulls(size)
    }
}
