/*
 * Pairs a status and a message with a MomentData payload from the JSON key "data" and makes the
 * whole response Parcelable. It writes and reads the three parts in one shared order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentData
import com.squareup.moshi.Json

data class MomentDataResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentData
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // The payload goes in last and inline, so createFromParcel must read status and msg before
        // handing the Parcel to MomentData's creator.
        data.writeToParcel(parcel, flags)
    }

    /**
     * Returning 0 declares that the parcelled contents hold no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentDataResponse> {
        override fun createFromParcel(parcel: Parcel): MomentDataResponse {
            return MomentDataResponse(
                parcel.readInt(),
                parcel.readString()!!,
                MomentData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentDataResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentDataResponse> = Creator()
    }
}
