/*
 * Holds a Moshi-parsed reply whose IncomeStatements payload may be null, and flattens it into a
 * Parcel and back. Status and message go first, then an int flag, 0 for null and 1 for present,
 * followed by the payload only when present. createFromParcel reads these back in the same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CoinInComeResponse(val status: Int,
                              val msg: String,
                              @Json(name = "data") val data: IncomeStatements?) :
        Parcelable {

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

    class Creator : Parcelable.Creator<CoinInComeResponse> {
        override fun createFromParcel(`in`: Parcel) =
                CoinInComeResponse(
                        `in`.readInt(),
                        `in`.readString()!!,
                        if (`in`.readInt() == 0) {
                            null
                        } else {
                            IncomeStatements.CREATOR.createFromParcel(`in`)
                        })

        override fun newArray(size: Int) = arrayOfNulls<CoinInComeResponse>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinInComeResponse> = Creator()
    }
}
