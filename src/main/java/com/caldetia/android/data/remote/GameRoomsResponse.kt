/*
 * Holds a status code, an optional message and an optional list of game room items from the JSON
 * "data" key, and lets the response pass through an Android Parcel. The parcel stores status and
 * message first, then a presence int, and then, only when the list exists, its size and each item
 * in order. The Parcel constructor reads these back in the same sequence.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.GameRoomItem
import com.squareup.moshi.Json

data class GameRoomsResponse(
    val status: Int,
    val msg: String?,
    @Json(name = "data")
    val data: List<GameRoomItem>? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            mutableListOf<GameRoomItem>().apply {
                val size = parcel.readInt()
                var count = 0
                // Reads exactly size items, e.g. size 2 reads two, because count is compared
                // before it is incremented.
                while ((count++ < size)) {
                    add(GameRoomItem.CREATOR.createFromParcel(parcel) as GameRoomItem)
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
            // For an empty list this writes 1 then 0, which reads back as an empty list, not null.
            parcel.writeInt(data.size)
            it.forEach { gameRoomItem ->
                gameRoomItem.writeToParcel(parcel, 0)
            }
        } ?: run {
            // Only the flag is written, so the reader stops after it and sets data to null.
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameRoomsResponse> {
        override fun createFromParcel(parcel: Parcel): GameRoomsResponse {
            return GameRoomsResponse(parcel)
        }

        override fun newArray(size: Int): Array<GameRoomsResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GameRoomsResponse> = Creator()
    }
}
