/*
 * Holds an order detail reply: an int status, a message, and an optional Order taken from the JSON
 * "data" key. It can be passed through Android parcels. The Parcel constructor reads the fields in
 * the same order writeToParcel writes them, so any change to one side must be made to the other.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.Order
import com.squareup.moshi.Json

class OrderDetailResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: Order? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else Order.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // A 0/1 flag goes before the order so the reader knows whether Order bytes follow or data
        // should be null.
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

    companion object CREATOR : Parcelable.Creator<OrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): OrderDetailResponse {
            return OrderDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
