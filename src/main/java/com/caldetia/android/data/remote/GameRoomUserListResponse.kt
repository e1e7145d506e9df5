/*
 * Holds a status code, an optional message and a list of voice chat rooms taken from the JSON
 * "data" key, and lets the response pass through an Android Parcel. Unlike the other responses,
 * the list is non-null, so the parcel holds a count and the items with no presence flag.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.VoiceChatRoom
import com.squareup.moshi.Json

data class GameRoomUserListResponse(
    val status: Int,
    val msg: String?,
    @Json(name = "data")
    var list: List<VoiceChatRoom>,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        mutableListOf<VoiceChatRoom>().apply {
            // The count written by writeToParcel tells how many room records follow.
            val size = parcel.readInt()
            var count = 0
            // The post-increment runs the body exactly size times: for size 3, count is 0, 1 and 2
            // on the passing checks, so three rooms are read; size 0 reads none.
            while ((count++ < size)) {
                add(VoiceChatRoom.CREATOR.createFromParcel(parcel) as VoiceChatRoom)
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // Always writes the count, so an empty list comes back as an empty list.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameRoomUserListResponse> {
        override fun createFromParcel(parcel: Parcel): GameRoomUserListResponse {
            return GameRoomUserListResponse(parcel)
        }

        override fun newArray(size: Int): Array<GameRoomUserListResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRoomUserListResponse> = Creator()
    }
}
