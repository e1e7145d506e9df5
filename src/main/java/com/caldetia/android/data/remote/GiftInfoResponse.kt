/*
 * Wraps a status code, a message and an optional GiftRoot payload, which Moshi maps from the JSON
 * key "data". The Parcel holds status, msg, a presence flag, then the payload's own fields, and
 * the constructor reads them back in that order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.GiftRoot
import com.squareup.moshi.Json

data class GiftInfoResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: GiftRoot? = null,
) : Parcelable {
    /**
     * msg is read with !!, so a Parcel whose string slot holds null throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString()!!, if (parcel.readInt() == 0) null else GiftRoot.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftInfoResponse> {
        override fun createFromParcel(parcel: Parcel): GiftInfoResponse {
            return GiftInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<GiftInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
