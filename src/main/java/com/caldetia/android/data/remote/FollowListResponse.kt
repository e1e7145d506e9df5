/*
 * Pairs a status code and message with a required FollowDatas payload from JSON, and makes the
 * whole response Parcelable.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.FollowDatas
import com.squareup.moshi.Json

data class FollowListResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: FollowDatas
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // No presence flag is written because data is non-null, so the reader calls
        // FollowDatas.CREATOR right after msg; both sides must keep the status, msg, data order.
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<FollowListResponse> {
        override fun createFromParcel(parcel: Parcel): FollowListResponse {
            return FollowListResponse(
                status = parcel.readInt(),
                msg = parcel.readString()!!,
                data = FollowDatas.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FollowListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
