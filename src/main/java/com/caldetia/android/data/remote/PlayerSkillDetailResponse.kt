/*
 * Holds a skill detail reply: status, message and an optional PlayerSkillDetail from the JSON
 * "data" key. Parcelable support stores a presence flag before the detail so that null survives
 * the round trip.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.PlayerSkillDetail
import com.squareup.moshi.Json

data class PlayerSkillDetailResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data") val data: PlayerSkillDetail? = null
) : Parcelable {
    /**
     * For example, a reply with no skill detail writes status, msg and 0. On reading, the 0
     * rebuilds data as null, and PlayerSkillDetail is never invoked.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else PlayerSkillDetail.CREATOR.createFromParcel(parcel)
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

    companion object CREATOR : Parcelable.Creator<PlayerSkillDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PlayerSkillDetailResponse {
            return PlayerSkillDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<PlayerSkillDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
