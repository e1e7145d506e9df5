/*
 * Holds per-user voice-room timestamps and profile values and flattens them into a Parcel. Each
 * nullable Long or Boolean is preceded by a 0/1 presence int, while strings go straight through
 * writeString, so Creator must read the values in the identical order.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class GlobalVoiceRoomTimes(
    var firstInRoomTime: Long?,
    var firstSendGiftTime: Long?,
    var locale: String?,
    var hasRecharged: Boolean?,
    var userRole: String?,
    var clientIp: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalVoiceRoomTimes> = Creator()
    }

    class Creator : Parcelable.Creator<GlobalVoiceRoomTimes> {
        override fun createFromParcel(parcel: Parcel): GlobalVoiceRoomTimes {
            return GlobalVoiceRoomTimes(
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.run { if (readInt() == 0) null else readLong() },
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GlobalVoiceRoomTimes?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (firstInRoomTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because firstInRoomTime is a var, so Kotlin cannot smart-cast it
            // after the null check.
            parcel.writeLong(firstInRoomTime!!)
        }
        if (firstSendGiftTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(firstSendGiftTime!!)
        }
        parcel.writeString(locale)
        if (hasRecharged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasRecharged!!) 1 else 0)
        }
        parcel.writeString(userRole)
        parcel.writeString(clientIp)
    }
}
