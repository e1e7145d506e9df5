/*
 * Carries a room's hot-degree rank change across a Parcel. The nullable id and rank each get a 0/1
 * presence flag before their value, and the cycle string goes last, matching the read order in
 * createFromParcel.
 */
package com.caldetia.android.data.body

import android.os.Parcel
import android.os.Parcelable

import com.caldetia.android.ui.follow.FollowUtils

data class HotDegreeRankChangedMessage(
    val roomId: Long?,
    val rank: Int?,
    val presentRankCycle: String?
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (roomId == null) parcel.writeInt(0) else FollowUtils.writeIntAndLong(parcel, 1, roomId)
        // Rank uses the same flag scheme written out by hand: null writes only 0, while rank 3
        // writes 1 and then 3.
        if (rank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        parcel.writeString(presentRankCycle)
    }

    companion object CREATOR : Parcelable.Creator<HotDegreeRankChangedMessage> {
        override fun createFromParcel(parcel: Parcel): HotDegreeRankChangedMessage {
            val _roomId: Long?
            if (parcel.readInt() == 0) _roomId = null else _roomId = parcel.readLong()
            val _rank: Int?
            if (parcel.readInt() == 0) _rank = null else _rank = parcel.readInt()
            val _presentRankCycle: String? = parcel.readString()
            return HotDegreeRankChangedMessage(_roomId, _rank, _presentRankCycle)
        }

        override fun newArray(size: Int): Array<HotDegreeRankChangedMessage?> {
            return arrayOfNulls(size)
        }
    }
}
