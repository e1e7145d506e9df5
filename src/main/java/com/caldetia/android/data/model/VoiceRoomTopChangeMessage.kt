/*
 * Carries two user ids and two nicknames across a Parcel, and a CREATOR reads them back in write
 * order. Each Long gets an int presence flag so that null survives the round trip, while the
 * strings rely on Parcel's own null handling.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomTopChangeMessage(
    var downUserId: Long? = 0,
    var top1UserId: Long? = 0,
    var top1Nick: String? = "",
    var downNick: String? = "",
) : Parcelable {

    /**
     * Write order is downUserId, top1UserId, top1Nick, downNick, so the nicknames are not in the
     * same order as the ids. createFromParcel must follow exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val downUserId = this.downUserId
        if (downUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(downUserId)
        }
        val top1UserId = this.top1UserId
        if (top1UserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(top1UserId)
        }
        parcel.writeString(top1Nick)
        parcel.writeString(downNick)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VoiceRoomTopChangeMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomTopChangeMessage {
            // An id of 0 still writes flag 1 and then 0L, so it comes back as 0, not null.
            return VoiceRoomTopChangeMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomTopChangeMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomTopChangeMessage> = Creator()
    }

}
