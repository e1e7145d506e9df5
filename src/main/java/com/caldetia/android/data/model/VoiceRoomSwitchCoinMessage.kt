/*
 * Moves a host id, a key string and an open flag through a Parcel, and rebuilds them through
 * CREATOR. writeToParcel and createFromParcel must keep the same field order and the same
 * presence-flag scheme, because a Parcel stores no field names.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomSwitchCoinMessage(
    var hostId: Long? = 0,
    var openKey: String? = "",
    var isOpen: Boolean? = false,
) : Parcelable {

    /**
     * Each nullable primitive gets an int flag first: 0 means null and 1 means present. For
     * example, hostId = 42 writes 1 then 42L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hostId = this.hostId
        if (hostId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(hostId)
        }
        parcel.writeString(openKey)
        val isOpen = this.isOpen
        if (isOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpen) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<VoiceRoomSwitchCoinMessage> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomSwitchCoinMessage {
            // Fields are read in the order they were written. isOpen uses two ints: the presence
            // flag, then 1 or 0 for true or false.
            return VoiceRoomSwitchCoinMessage(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomSwitchCoinMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomSwitchCoinMessage> = Creator()
    }


}
