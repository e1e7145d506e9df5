/*
 * Wraps a status code, a message and a required GiftRankInfo payload taken from the JSON key
 * "data", and parcels them in a fixed order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.GiftRankInfo
import com.squareup.moshi.Json

data class GiftRankInfoResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: GiftRankInfo
) : Parcelable {
    /**
     * No presence flag is written for data because it is non-null, so the payload's fields follow
     * msg directly and GiftRankInfo.CREATOR reads them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!, GiftRankInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftRankInfoResponse> {
        override fun createFromParcel(parcel: Parcel): GiftRankInfoResponse {
            return GiftRankInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<GiftRankInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
