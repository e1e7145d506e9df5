/*
 * Pairs a status and message with an optional recommended-players payload and parcels them as
 * status, msg, a 0/1 presence flag, then the payload's own data; createFromParcel reads the same
 * order back.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.data.model.RecommendPlayers
import com.squareup.moshi.Json

data class RecommendPlayersResponse(
    val status:Int,
    val msg:String,
    @Json(name = "data")
    val data:RecommendPlayers? = null
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeString(msg)

        // The let block writes flag 1 and the payload, and the run block after the elvis writes 0
        // only when data is null, because let returns the Unit from writeToParcel, not null.
        data?.let {
            dest.writeInt(1)
            data.writeToParcel(dest,flags)
        }?: run {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendPlayersResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendPlayersResponse {
            return RecommendPlayersResponse(
                parcel.readInt(),parcel.readString()!!,
                if (parcel.readInt() == 0) null else RecommendPlayers.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<RecommendPlayersResponse?> {
            return arrayOfNulls(size)
        }
    }

}
