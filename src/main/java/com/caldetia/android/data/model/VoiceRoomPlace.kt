/*
 * Parcels a voice room place holding avatar, mic index, nickname, user id, type and thumbnail
 * values, and can report whether its type marks the host. writeToParcel and
 * Creator.createFromParcel share one field order, with a flag int before the nullable micIndex and
 * userId.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomPlace(
    val avatarUrl: String?,
    val micIndex: Int?,
    val nickname: String?,
    val userId: Long?,
    val placeType: String?,
    val thumbnailUrl: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        // Nullable numbers are written as a presence flag followed by the value
        if (micIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(micIndex)
        }
        parcel.writeString(nickname)
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // userId is a Long, so it takes writeLong here and readLong in the Creator; using int
            // calls on either side would misalign every later field.
            parcel.writeLong(userId)
        }
        parcel.writeString(placeType)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This is an exact, case-sensitive match, so a null placeType or any other value gives false.
     */
    fun isHost() = placeType == "host"

    class Creator : Parcelable.Creator<VoiceRoomPlace> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomPlace {
            return VoiceRoomPlace(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomPlace?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceRoomPlace> = Creator()
    }
}
