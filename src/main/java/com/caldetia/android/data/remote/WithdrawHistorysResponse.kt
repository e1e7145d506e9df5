/*
 * Holds a server reply made of a numeric status, a message and an optional withdraw history taken
 * from the JSON "data" field, and moves it through an Android Parcel. Both directions use the same
 * order: status, msg, a 0/1 presence flag, then the history's fields inline.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.WithdrawHistory
import com.squareup.moshi.Json

data class WithdrawHistorysResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val data: WithdrawHistory? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        val data = this.data
        if (data == null) {
            // A lone 0 marks a missing history, so nothing more is written for it.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawHistorysResponse> {
        override fun createFromParcel(parcel: Parcel): WithdrawHistorysResponse {
            // The flag is read before any history fields, matching the write order.
            return WithdrawHistorysResponse(
                parcel.readInt(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else WithdrawHistory.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<WithdrawHistorysResponse?> {
            return arrayOfNulls(size)
        }
    }
}
