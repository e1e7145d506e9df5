/*
 * Holds a player detail reply: status, message and an optional PlayerDetail read from the JSON
 * "data" key. It can be written to a Parcel and rebuilt from one. Both directions use the same
 * sequence: int, string, presence flag, then the PlayerDetail's own bytes.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.PlayerDetail
import com.squareup.moshi.Json

data class PlayerDetailRepsonse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: PlayerDetail? = null
) : Parcelable {
    /**
     * msg is never null when written, so the !! fails only on a parcel that writeToParcel did not
     * produce.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PlayerDetail.CREATOR.createFromParcel(parcel)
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

    companion object CREATOR : Parcelable.Creator<PlayerDetailRepsonse> {
        override fun createFromParcel(parcel: Parcel): PlayerDetailRepsonse {
            return PlayerDetailRepsonse(parcel)
        }

        override fun newArray(size: Int): Array<PlayerDetailRepsonse?> {
            return arrayOfNulls(size)
        }
    }
}
