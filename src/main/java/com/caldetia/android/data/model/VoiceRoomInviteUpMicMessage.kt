/*
 * Moves the invite's targetId, userId and selectPlaceGroup through an Android Parcel.
 * writeToParcel writes two flagged Longs and then the string, and the private Parcel constructor
 * reads them back in that same order. Any new field must be added at the same position on both
 * sides.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomInviteUpMicMessage(
    val targetId: Long?,
    val userId: Long?,
    val selectPlaceGroup: String?

) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null is written as a lone 0 so that the reader never consumes a Long that is absent.
        if (targetId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(targetId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)//Long类型
            parcel.writeLong(userId)
        }
        parcel.writeString(selectPlaceGroup)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomInviteUpMicMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomInviteUpMicMessage {
            return VoiceRoomInviteUpMicMessage(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomInviteUpMicMessage?> {
            return arrayOfNulls(size)
        }
    }
}
