/*
 * Holds a status code, a message and an optional FlashOrderMatchData payload from a JSON response,
 * and makes them Parcelable. The parcel receives status, msg, a 0/1 presence flag and then the
 * nested data only when present. createFromParcel reads these in the same order and passes the
 * remaining bytes to FlashOrderMatchData.CREATOR.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class FlashOrderMatchPlayersResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: FlashOrderMatchData? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        if(data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<FlashOrderMatchPlayersResponse> {
        override fun createFromParcel(parcel: Parcel): FlashOrderMatchPlayersResponse {
            return FlashOrderMatchPlayersResponse(
                status = parcel.readInt(),
                msg = parcel.readString()!!,
                data = run {
                    var temp: FlashOrderMatchData? = null
                    // Any nonzero flag counts as present, and the nested reader then takes the
                    // player section and both flagged numbers.
                    if(parcel.readInt() != 0) {
                        temp = FlashOrderMatchData.CREATOR.createFromParcel(parcel)
                    }
                    temp
                }
            )
        }

        override fun newArray(size: Int): Array<FlashOrderMatchPlayersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
