package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomNewToken(
    var roomId: Long?,
    var userId: Long?,
    var voiceToken: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it != 0) parcel.readLong() else null },
        parcel.readInt().let {
            if (it != 0) {
                parcel.readLong()
            } else {
                null
            }
        },
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // `!!` is needed because a var property is not smart-cast after the null check.
        if (roomId != null) {
            parcel.writeInt(1)
            parcel.writeLong(roomId!!)
        } else {
            parcel.writeInt(0)
        }

        if (userId != null) {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        } else {
            parcel.writeInt(0)
        }
        // Example: roomId 7, userId null, token "t" writes 1, 7, 0, "t".
        parcel.writeString(voiceToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoiceRoomNewToken> {
            override fun createFromParcel(parcel: Parcel): VoiceRoomNewToken {
                return VoiceRoomNewToken(parcel)
            }

            override fun newArray(size: Int): Array<VoiceRoomNewToken?> {
                return arrayOfNulls(size)
            }
        }
    }

}
