/*
 * Holds the praise result from the JSON key "data" alongside a status and a message. It serializes
 * to a Parcel in status, msg, payload order, which the Creator mirrors when rebuilding.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentPraise
import com.squareup.moshi.Json

data class MomentPraiseResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentPraise
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentPraiseResponse> {
        override fun createFromParcel(parcel: Parcel): MomentPraiseResponse {
            return MomentPraiseResponse(
                parcel.readInt(),
                parcel.readString()!!,
                MomentPraise.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentPraiseResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentPraiseResponse> = Creator()
    }
}
