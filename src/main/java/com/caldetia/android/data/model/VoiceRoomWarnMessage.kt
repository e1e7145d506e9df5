/*
 * Keeps a warning message, a role and a room id for a voice room and passes them through a Parcel,
 * writing and reading the fields in that order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomWarnMessage(
    var message: String?,
    var role:String?,
    var roomId: Long?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoiceRoomWarnMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomWarnMessage {
            return VoiceRoomWarnMessage(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomWarnMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(message)
        parcel?.writeString(role)

        // A 0 flag alone marks a null roomId; otherwise 1 is followed by the Long, matching the
        // flag check in createFromParcel.
        if (roomId == null) {
            parcel?.writeInt(0)
        } else {
            parcel?.writeInt(1)
            parcel?.writeLong(roomId!!)
        }
    }
}
