/*
 * Carries a server reply (status, message, and an optional LoginUser read by Moshi from the JSON
 * key "data") and parcels it by hand. The writer and CREATOR must keep the same field order:
 * status, message, a 0/1 presence flag, then the user's own fields.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.LoginUser
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class LoginResponse constructor(
    val status: Int,
    val msg: String,
    @Json(name = "data") val loginUser: LoginUser? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // The flag lets the reader tell a missing user apart; for null, only the 0 is written and
        // nothing follows it.
        if (loginUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            loginUser.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse = LoginResponse(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt().let {
                if (it == 0) {
                    null
                } else {
                    // The user is read in place with no class header, matching the direct
                    // writeToParcel call above.
                    parcelableCreator<LoginUser>().createFromParcel(parcel)
                }
            }
        )

        override fun newArray(size: Int): Array<LoginResponse?> = arrayOfNulls(size)
    }

}
