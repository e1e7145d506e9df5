/*
 * Holds the reply listing players for a skill: status, message and an optional RecommendPlayers
 * object from the JSON "data" key. It flattens to a Parcel as int, string, flag, then the nested
 * object, and it reads back in that same order.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.RecommendPlayers
import com.squareup.moshi.Json

data class PlayersBySkillResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: RecommendPlayers? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else RecommendPlayers.CREATOR.createFromParcel(parcel)
    ) {
    }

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

    /**
     * Android locates this object through the CREATOR name when unparceling. newArray returns an
     * all-null array of the requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<PlayersBySkillResponse> {
        override fun createFromParcel(parcel: Parcel): PlayersBySkillResponse {
            return PlayersBySkillResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlayersBySkillResponse?> {
            return arrayOfNulls(size)
        }
    }
}
