/*
 * VoiceCallDurationBody bundles a stream channel, a VoiceRoomMessage, a time, a sender id and a
 * sign string into one Parcelable. Strings go through writeString directly, and the two nullable
 * Longs each get a presence flag. The message is written with writeParcelable, which records its
 * class so that createFromParcel can locate the matching creator.
 */
package com.caldetia.android.data.model

import android.os.Parcel
import android.os.Parcelable

data class VoiceCallDurationBody(
    val streamChannel: String?,
    val message: VoiceRoomMessage<Any>,
    val time: Long?,
    val sender: Long?,
    val sign: String?
) : android.os.Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(streamChannel)
        // writeParcelable stores the message's class name ahead of its content, unlike the inline
        // writeToParcel calls used for nested models elsewhere.
        parcel.writeParcelable(message, flags)
        if (time == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(time)
        }
        if (sender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sender)
        }
        // sign is written last and read last; any new field must keep both sides in the same
        // order.
        parcel.writeString(sign)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VoiceCallDurationBody> {
        override fun createFromParcel(parcel: Parcel): VoiceCallDurationBody {
            // readParcelable needs a class loader to resolve the class name written by
            // writeParcelable. The !! makes a null message fail here, since the constructor takes
            // a non-null message.
            return VoiceCallDurationBody(
                parcel.readString(),
                parcel.readParcelable<VoiceRoomMessage<Any>>(VoiceCallDurationBody::class.java.classLoader)!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VoiceCallDurationBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceCallDurationBody> = Creator()
    }
}
