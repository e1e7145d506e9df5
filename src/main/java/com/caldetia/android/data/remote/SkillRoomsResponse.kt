/*
 * Holds a status code, an optional message and an optional list of skill rooms from the JSON
 * "data" key, and lets the response pass through an Android Parcel. The parcel layout matches the
 * game room list response: status, message, a presence int, then the size and each room only when
 * the list is present. Reading and writing must keep this order in step.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.SkillRoom
import com.squareup.moshi.Json

data class SkillRoomsResponse(
    val status: Int,
    val msg: String?,
    @Json(name = "data")
    val data: List<SkillRoom>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<SkillRoom>().apply {
                val size = parcel.readInt()
                var count = 0
                // Adds one room per pass; for size 0 the loop body never runs and the list stays
                // empty.
                while ((count++ < size)) {
                    add(SkillRoom.CREATOR.createFromParcel(parcel) as SkillRoom)
                }
            }
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // Presence flag, then the size and the items when present
        data?.let {
            parcel.writeInt(1)
            // The size must come before the rooms, because the reader needs it to know how many to
            // read.
            parcel.writeInt(data.size)
            it.forEach { skillRoomItem ->
                skillRoomItem.writeToParcel(parcel, 0)
            }
        } ?: run {
            // A null list writes only the 0 flag and no size.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SkillRoomsResponse> {
        override fun createFromParcel(parcel: Parcel): SkillRoomsResponse {
            return SkillRoomsResponse(parcel)
        }

        override fun newArray(size: Int): Array<SkillRoomsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SkillRoomsResponse> = Creator()
    }
}
