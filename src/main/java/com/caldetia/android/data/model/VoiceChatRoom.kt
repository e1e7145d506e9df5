/*
 * VoiceChatRoom parcels a room id, a microphone flag and a nested UserProfileInfo. The profile is
 * written inline and rebuilt through UserProfileInfo.CREATOR, so the two must stay paired.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceChatRoom(
    val id: String,
    val micOn: Boolean,
    val userProfileInfo: UserProfileInfo
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // micOn travels as an int: true writes 1, and on reading any nonzero value becomes true.
        parcel.writeInt(if (micOn) 1 else 0)
        userProfileInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceChatRoom> {
        override fun createFromParcel(parcel: Parcel): VoiceChatRoom {
            return VoiceChatRoom(
                parcel.readString()!!,
                parcel.readInt() != 0,
                UserProfileInfo.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<VoiceChatRoom?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceChatRoom> = Creator()
    }
}
