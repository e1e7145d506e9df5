/*
 * Parcels the message for a room that reaches first place. The optional room id is written as a
 * flag and then the value, and the five strings follow in a fixed order.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class HotDegreeRankFirstMessage(
    val roomId: Long?,
    val roomName: String?,
    val roomCover: String?,
    val openState: String?,
    val title: String?,
    val body: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id writes only the 0 flag. Otherwise the reader expects 1 followed by the long.
        if (roomId == null) dest.writeInt(0) else FollowUtils.writeIntAndLong(dest, 1, roomId)
        dest.writeString(roomName)
        dest.writeString(roomCover)
        dest.writeString(openState)
        dest.writeString(title)
        dest.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<HotDegreeRankFirstMessage> {
        override fun createFromParcel(parcel: Parcel): HotDegreeRankFirstMessage {
            // Kotlin evaluates these named arguments in the order written, so the flag, the long
            // and the strings are read exactly as writeToParcel wrote them. Reordering the
            // arguments would assign the strings to the wrong fields.
            return HotDegreeRankFirstMessage(
                roomId = if (parcel.readInt() == 0) null else parcel.readLong(),
                roomName = parcel.readString(),
                roomCover = parcel.readString(),
                openState = parcel.readString(),
                title = parcel.readString(),
                body = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotDegreeRankFirstMessage?> {
            return arrayOfNulls(size)
        }
    }
}
