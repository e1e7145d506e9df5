/*
 * Carries a server reply made of a status code, a message and an optional map from user ids to an
 * active flag, which Moshi reads from the JSON "data" key. writeToParcel and createFromParcel must
 * use the same order: status, message, a presence int, then the map entries.
 */
package com.caldetia.android.data.remote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class UserActiveStateResponse(
    val status: Int,
    val msg: String,
    @Json(name = "data")
    val activeStates: Map<Long, Boolean>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(msg)
        // A 0 marker stands for a missing map, and the reader treats any non-zero marker as
        // present.
        if (activeStates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activeStates.size)
            // Each entry is a long id followed by 1 or 0, so {7=true, 9=false} writes 1, 2, 7, 1,
            // 9, 0 after the message.
            activeStates.forEach { (uid, isActive) ->
                parcel.writeLong(uid)
                parcel.writeInt(if (isActive) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserActiveStateResponse> {
        override fun createFromParcel(parcel: Parcel): UserActiveStateResponse {
            val status = parcel.readInt()
            val msg = parcel.readString()
            val activeStates = if (parcel.readInt() == 0) null
            else {
                val size = parcel.readInt()
                // LinkedHashMap keeps the entries in the order they were written.
                val map = LinkedHashMap<Long, Boolean>(size)
                repeat(size) {
                    val uid = parcel.readLong()
                    val isActive = parcel.readInt() != 0
                    map[uid] = isActive
                }
                map
            }
            // A null message read back fails here with NullPointerException.
            return UserActiveStateResponse(status, msg!!, activeStates)
        }

        override fun newArray(size: Int): Array<UserActiveStateResponse?> = arrayOfNulls(size)
    }
}
