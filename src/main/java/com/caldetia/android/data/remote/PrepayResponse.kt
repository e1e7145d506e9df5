/*
 * Holds a prepay reply whose JSON "data" key is bound to the non-null transID. It parcels as
 * status, message, then the TranscationID bytes.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.TranscationID
import com.squareup.moshi.Json

data class PrepayResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val transID: TranscationID
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        TranscationID.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // No presence flag is written because transID cannot be null. The constructor therefore
        // reads TranscationID directly after msg.
        transID.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PrepayResponse> {
        override fun createFromParcel(parcel: Parcel): PrepayResponse {
            return PrepayResponse(parcel)
        }

        override fun newArray(size: Int): Array<PrepayResponse?> {
            return arrayOfNulls(size)
        }
    }
}
