/*
 * Wraps a status code, message and optional referral payload, with the payload read from the JSON
 * key "data", and makes the whole value passable through an Android Parcel.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.ReferralInfo
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class ReferralInfoResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val referralInfo: ReferralInfo? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // Parcel order is status, msg, a presence flag (0 or 1), then the payload only when the
        // flag is 1; createFromParcel reads in exactly this order.
        if (referralInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            referralInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReferralInfoResponse> {
        override fun createFromParcel(parcel: Parcel): ReferralInfoResponse {
            return ReferralInfoResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcelableCreator<ReferralInfo>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReferralInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
