/*
 * Holds one voice-room microphone slot and carries it through a Parcel. writeToParcel writes the
 * ten fields in declaration order, createFromParcel reads them back in that same order, and each
 * Boolean travels as an Int of 1 or 0.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceRoomUpMic (
    var avatarUrl:String,
    var has:Boolean,
    var index:Int,
    var moneyLimit:Long,
    var nickname:String,
    var open:Boolean,
    var player:Boolean,
    var type:String,
    var userId:Int,
    var voice:Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VoiceRoomUpMic> {
        override fun createFromParcel(parcel: Parcel): VoiceRoomUpMic {
            // Reads follow the write order; any nonzero Int becomes true, and the !! on each
            // String throws if the parcel holds null there.
            return VoiceRoomUpMic(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VoiceRoomUpMic?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Changing the order or type of any write here shifts every later read, so createFromParcel
     * must change with it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeInt(if (has) 1 else 0)
        parcel.writeInt(index)
        parcel.writeLong(moneyLimit)
        parcel.writeString(nickname)
        parcel.writeInt(if (open) 1 else 0)
        parcel.writeInt(if (player) 1 else 0)
        parcel.writeString(type)
        parcel.writeInt(userId)
        parcel.writeInt(if (voice) 1 else 0)
    }
}
