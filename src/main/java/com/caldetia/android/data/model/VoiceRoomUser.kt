/*
 * Keeps a voice-room user's avatar, id and nickname and writes them to a Parcel in that order,
 * which createFromParcel reads back.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomUser (
    val avatar:String?,
    val userId:Long,
    val nick:String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(avatar)
        parcel?.writeLong(userId)
        parcel?.writeString(nick)
    }

    companion object CREATOR : Parcelable.Creator<VoiceRoomUser> {
        /**
         * avatar may come back null, but nick is asserted non-null with !!.
         */
        override fun createFromParcel(parcel: Parcel): VoiceRoomUser {
            return VoiceRoomUser(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomUser?> {
            return arrayOfNulls(size)
        }
    }
}
