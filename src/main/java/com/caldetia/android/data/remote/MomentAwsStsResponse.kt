/*
 * Holds a status code, a message and a MomentAwsSts payload read from the JSON key "data". It
 * flattens them into a Parcel in the fixed order status, msg, payload, and Creator reads them back
 * in that same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.moment.MomentAwsSts
import com.squareup.moshi.Json
import kotlinx.parcelize.parcelableCreator

data class MomentAwsStsResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: MomentAwsSts
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // The payload is written inline with no class marker, so the reader must call
        // MomentAwsSts's own creator at exactly this position.
        data.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MomentAwsStsResponse> {
        override fun createFromParcel(parcel: Parcel): MomentAwsStsResponse {
            return MomentAwsStsResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcelableCreator<MomentAwsSts>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MomentAwsStsResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentAwsStsResponse> = Creator()
    }
}
