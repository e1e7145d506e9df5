/*
 * Carries a server reply with status, message and an optional prize list from JSON key "data", and
 * parcels it by hand. The layout is status, message, a 0/1 presence flag, then the list size and
 * each prize's fields; createFromParcel reads them back in that same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.LotteryPrize
import com.squareup.moshi.Json

data class LotteryPrizeResponse constructor(
    val status: Int,
    val msg: String,
    @Json(name = "data") val prizeList: List<LotteryPrize>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if (prizeList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(prizeList.size)
            // An empty list writes flag 1 and size 0, so it reads back as an empty list rather
            // than null.
            for (prize in prizeList) prize.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LotteryPrizeResponse> {
        override fun createFromParcel(parcel: Parcel): LotteryPrizeResponse {
            return LotteryPrizeResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) {
                        null
                    } else {
                        // the list size follows the presence flag
                        val size = parcel.readInt()
                        // Capacity is preset from the stored count, and the prizes are read one by
                        // one through LotteryPrize.CREATOR in the order they were written.
                        ArrayList<LotteryPrize>(size).apply {
                            for (i in 0 until size) add(LotteryPrize.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<LotteryPrizeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
