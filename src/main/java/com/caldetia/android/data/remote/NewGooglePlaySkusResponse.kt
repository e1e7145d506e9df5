/*
 * Wraps a status code, a message and an optional SKU payload for parcel transfer, nesting the
 * NewGooglePlaySkus parcel layout after a presence int.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

data class NewGooglePlaySkusResponse(
    val status: Int,
    val msg: String,
    val data: NewGooglePlaySkus?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else NewGooglePlaySkus.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewGooglePlaySkusResponse> {
        override fun createFromParcel(parcel: Parcel) = NewGooglePlaySkusResponse(parcel)
        override fun newArray(size: Int): Array<NewGooglePlaySkusResponse?> = arrayOfNulls(size)
    }
}
