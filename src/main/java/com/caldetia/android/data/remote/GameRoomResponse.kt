/*
 * Holds a status code, an optional message and an optional game room from a JSON body, and lets
 * the response pass through an Android Parcel. writeToParcel and the Parcel constructor must use
 * the same field order: status, message, a presence int, then the room's own data.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.caldetia.android.data.model.GameRoom
import com.squareup.moshi.Json

data class GameRoomResponse(
    val status: Int,
    val msg: String?,
    @Json(name = "data")
    val data: GameRoom?,
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes; a presence int of 0 yields a null room, so nothing
     * more is read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) GameRoom.CREATOR.createFromParcel(parcel) as GameRoom else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // Presence flag, followed by the room itself when present
        if (data != null) {
            parcel.writeInt(1)
            data.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GameRoomResponse> {
        override fun createFromParcel(parcel: Parcel): GameRoomResponse {
            return GameRoomResponse(parcel)
        }

        override fun newArray(size: Int): Array<GameRoomResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field, the name the platform looks up to rebuild a parcelled
         * response.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GameRoomResponse> = Creator()
    }
}
