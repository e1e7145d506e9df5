/*
 * Holds a receiver's avatar URL, nick and id as three nullable strings and copies them to and from
 * a Parcel. writeToParcel and the Parcel constructor both use the order avatarUrl, nick,
 * receiverId, and VoiceRoomGlobalGiftMessage writes and reads these records inline after its own
 * count.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomGlobalGiftReceiver(
    val avatarUrl: String? = null,
    val nick: String? = null,
    val receiverId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nick)
        parcel.writeString(receiverId)
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomGlobalGiftReceiver> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomGlobalGiftReceiver {
            return VoiceRoomGlobalGiftReceiver(parcel)
        }

        override fun newArray(size: Int): Array<VoiceRoomGlobalGiftReceiver?> {
            return arrayOfNulls(size)
        }
    }


}
