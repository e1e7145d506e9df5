/*
 * Carries a server reply with status, message and a required LotteryResult from JSON key "data",
 * and parcels it as status, message, then the result's own fields, in that order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.LotteryResult
import com.squareup.moshi.Json

data class LotteryResultResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val result: LotteryResult
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // No presence flag is written because result is non-null; the reader calls
        // LotteryResult.CREATOR directly, so neither side may add a flag alone.
        result.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LotteryResultResponse> {
        override fun createFromParcel(parcel: Parcel): LotteryResultResponse {
            return LotteryResultResponse(
                parcel.readInt(),
                parcel.readString()!!,
                LotteryResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LotteryResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
