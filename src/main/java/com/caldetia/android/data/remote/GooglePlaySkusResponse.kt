/*
 * Holds a status code, a message and an optional list of SKU items that Moshi fills from the JSON
 * "data" field, and copies them into an Android Parcel and back out again. writeToParcel and the
 * Parcel constructor must use exactly the same field order: status, msg, a presence flag, then the
 * list.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.SkuItem
import com.squareup.moshi.Json

data class GooglePlaySkusResponse(
        val status: Int,
        val msg: String,
        @Json(name = "data") val skus: List<SkuItem>? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                // This branch runs only when the flag is nonzero, and the size read here sets how
                // many items are rebuilt; a list of 3 is written as 1, 3 and then the three items.
                val size = parcel.readInt()
                val list = ArrayList<SkuItem>(size)
                repeat(size) { list.add(SkuItem.CREATOR.createFromParcel(parcel)) }
                list
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (skus == null) {
            parcel.writeInt(0)
        } else {
            // presence flag, then size, then the items
            parcel.writeInt(1)
            parcel.writeInt(skus.size)
            for (item in skus) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePlaySkusResponse> {
        override fun createFromParcel(parcel: Parcel): GooglePlaySkusResponse {
            return GooglePlaySkusResponse(parcel)
        }

        override fun newArray(size: Int): Array<GooglePlaySkusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
